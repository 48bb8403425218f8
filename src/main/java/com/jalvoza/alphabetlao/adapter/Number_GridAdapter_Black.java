package com.jalvoza.alphabetlao.adapter;

import androidx.fragment.app.Fragment;

/**
 * The black board's number cards, SHOW_NUMBERS_BLACK.
 */
public class Number_GridAdapter_Black extends Number_GridAdapter {

    public Number_GridAdapter_Black(Fragment fragment) {
        super(fragment, ImageData.SHOW_NUMBERS_BLACK);
    }
}
