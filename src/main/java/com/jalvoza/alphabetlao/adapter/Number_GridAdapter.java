/*
 * Reuses the Lao numeral grid for NumberActivity: it overrides the three hooks that name the
 * lesson, and the parent's bind, load and click path stay the same.
 */
package com.jalvoza.alphabetlao.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jalvoza.alphabetlao.data.NumberActivity;
import com.jalvoza.alphabetlao.fragment.Number_ImagePagerFragment;
import com.jalvoza.alphabetlao.fragment.Number_ViewPagerFragment;

/**
 * Grid of the ten SHOW_NUMBERS_GREEN cards. It works as the Lao numeral grid does, for
 * NumberActivity.
 */
public class Number_GridAdapter extends NumberLao_GridAdapter {

    public Number_GridAdapter(Fragment fragment) {
        this(fragment, ImageData.SHOW_NUMBERS_GREEN);
    }

    /**
     * Package-private, so the black number grid can pass its own table.
     */
    Number_GridAdapter(Fragment fragment, int[] images) {
        super(fragment, images);
    }

    @Override
    int screenWidth() {
        return NumberActivity.SCREEN_WIDTH;
    }

    @Override
    int currentPosition() {
        return NumberActivity.currentPosition;
    }

    @Override
    Fragment[] select(Context context, int position) {
        // Stored before the fragments are made, because Number_ImagePagerFragment and
        // Number_ViewPagerFragment read NumberActivity.currentPosition when their views are
        // created.
        NumberActivity.currentPosition = position;
        NumberActivity.CHECK_STATUS = true;
        NumberActivity.playSound(context, NumberActivity.PLAY_NUMBER[position]);
        return new Fragment[]{new Number_ImagePagerFragment(), new Number_ViewPagerFragment()};
    }
}
