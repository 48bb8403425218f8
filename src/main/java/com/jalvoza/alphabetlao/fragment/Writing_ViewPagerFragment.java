package com.jalvoza.alphabetlao.fragment;

/**
 * Shows the writing view, IMAGE_WRITING_VIEW[0], over the board, as the number view does.
 */
public class Writing_ViewPagerFragment extends Number_ViewPagerFragment {

    @Override
    int imageRes() {
        return ImageView.IMAGE_WRITING_VIEW[0];
    }
}
