package com.jalvoza.alphabetlao.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalvoza.alphabetlao.fragment.Alphabet_ImageFragment;

/**
 * One page per IMAGE_NUMBERS_LAO_GREEN board, ten, so page indexes line up with grid positions.
 * The other board pagers hand their own table to the second constructor.
 */
public class NumberLao_ImagePagerAdapter extends FragmentStatePagerAdapter {

    private final int[] images;

    public NumberLao_ImagePagerAdapter(Fragment fragment) {
        this(fragment, ImageData.IMAGE_NUMBERS_LAO_GREEN);
    }

    NumberLao_ImagePagerAdapter(Fragment fragment, int[] images) {
        super(fragment.getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Fragment getItem(int position) {
        return Alphabet_ImageFragment.newInstance(images[position]);
    }
}
