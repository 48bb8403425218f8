/*
 * Holds static int tables that other fragments read by position; the entries of IMAGE_NUMBER_LAO
 * are passed to setBackgroundResource at the current number position.
 */
package com.jalvoza.alphabetlao.fragment;

/**
 * Has no instance members and is declared abstract, so it serves purely as a holder for the static
 * tables.
 */
public abstract class ImageView {

    final static int[] IMAGE_WRITING_VIEW = {
            2131165622
    };

    /**
     * Has ten entries, so any position used to index it must lie between 0 and 9.
     */
    final static int[] IMAGE_NUMBER_LAO = {
            2131165507, 2131165508, 2131165509,
            2131165510, 2131165511, 2131165512,
            2131165513, 2131165514, 2131165515,
            2131165516
    };

    final static int[] IMAGE_NUMBER_ENG = {
            2131165494, 2131165495, 2131165496,
            2131165497, 2131165498, 2131165499,
            2131165500, 2131165501, 2131165502,
            2131165503
    };

    final static int[] IMAGE_DRAWABLES = {
        2131165467, 2131165468, 2131165469, 2131165470,
        2131165471, 2131165472, 2131165473, 2131165474,
        2131165475, 2131165476, 2131165477, 2131165478,
        2131165479, 2131165480, 2131165481, 2131165482,
        2131165483, 2131165484, 2131165485, 2131165486,
        2131165487, 2131165488, 2131165489, 2131165490,
        2131165491, 2131165492, 2131165493
    };

}
