package com.jalvoza.alphabetlao;

/**
 * Implemented by a fragment that handles Back itself; MainActivity asks the fragment in
 * relativeLayout_Menu before it opens the exit dialog.
 */
public interface IOnBackPressed {
    /**
     * Returns true when the fragment consumed Back and the back stack should be popped.
     */
    boolean onBackPressed();
}
