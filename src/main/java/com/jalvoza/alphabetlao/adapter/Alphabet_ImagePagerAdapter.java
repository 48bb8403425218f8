/*
 * Feeds a view pager one Alphabet_ImageFragment per entry of ImageData.IMAGE_DRAWABLES_GREEN, 27
 * pages, giving each fragment the green board frame id for its page.
 */
package com.jalvoza.alphabetlao.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalvoza.alphabetlao.fragment.Alphabet_ImageFragment;

public class Alphabet_ImagePagerAdapter extends FragmentStatePagerAdapter {

    public Alphabet_ImagePagerAdapter(Fragment fragment) {
        // Pages are children of the given fragment, and only the visible page is moved to the
        // resumed state.
        super(fragment.getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return ImageData.IMAGE_DRAWABLES_GREEN.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Throws if the position is outside 0 to 26.
        return Alphabet_ImageFragment.newInstance(ImageData.IMAGE_DRAWABLES_GREEN[position]);
    }

}
