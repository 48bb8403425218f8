package com.jalvoza.alphabetlao.adapter;

import androidx.fragment.app.Fragment;

/**
 * The writing boards: page 0 green, page 1 black.
 */
public class Writing_ImagePagerAdapter extends NumberLao_ImagePagerAdapter {

    public Writing_ImagePagerAdapter(Fragment fragment) {
        super(fragment, ImageData.IMAGE_WRITING);
    }
}
