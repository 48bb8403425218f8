package com.jalvoza.alphabetlao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalvoza.alphabetlao.R;
import com.jalvoza.alphabetlao.adapter.Writing_ImagePagerAdapter;
import com.jalvoza.alphabetlao.data.WritingActivity;

/**
 * The writing board: the page of IMAGE_WRITING that WritingActivity.CHECK_THEMES picks, 0 green
 * and 1 black.
 */
public class Writing_ImagePagerFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pager, container, false);
        ViewPager viewPager = rootView.findViewById(R.id.view_pager);
        viewPager.setAdapter(new Writing_ImagePagerAdapter(this));
        // Swipes are consumed, so the board stays the one of the saved theme.
        viewPager.setOnTouchListener((v, event) -> true);
        viewPager.setCurrentItem(WritingActivity.CHECK_THEMES);
        return rootView;
    }
}
