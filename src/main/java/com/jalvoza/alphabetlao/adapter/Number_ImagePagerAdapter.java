package com.jalvoza.alphabetlao.adapter;

import androidx.fragment.app.Fragment;

/**
 * The green boards of the number pages.
 */
public class Number_ImagePagerAdapter extends NumberLao_ImagePagerAdapter {

    public Number_ImagePagerAdapter(Fragment fragment) {
        super(fragment, ImageData.IMAGE_NUMBERS_GREEN);
    }
}
