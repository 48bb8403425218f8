package com.jalvoza.alphabetlao.adapter;

import androidx.fragment.app.Fragment;

/**
 * The black boards of the Lao numeral pages.
 */
public class NumberLao_ImagePagerAdapter_Black extends NumberLao_ImagePagerAdapter {

    public NumberLao_ImagePagerAdapter_Black(Fragment fragment) {
        super(fragment, ImageData.IMAGE_NUMBERS_LAO_BLACK);
    }
}
