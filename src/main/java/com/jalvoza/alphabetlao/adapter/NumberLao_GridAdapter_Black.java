package com.jalvoza.alphabetlao.adapter;

import androidx.fragment.app.Fragment;

/**
 * The black board's Lao numeral cards, SHOW_NUMBERS_LAO_BLACK.
 */
public class NumberLao_GridAdapter_Black extends NumberLao_GridAdapter {

    public NumberLao_GridAdapter_Black(Fragment fragment) {
        super(fragment, ImageData.SHOW_NUMBERS_LAO_BLACK);
    }
}
