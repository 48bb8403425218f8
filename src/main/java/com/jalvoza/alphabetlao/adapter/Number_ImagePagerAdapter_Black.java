package com.jalvoza.alphabetlao.adapter;

import androidx.fragment.app.Fragment;

/**
 * The black boards of the number pages.
 */
public class Number_ImagePagerAdapter_Black extends NumberLao_ImagePagerAdapter {

    public Number_ImagePagerAdapter_Black(Fragment fragment) {
        super(fragment, ImageData.IMAGE_NUMBERS_BLACK);
    }
}
