/*
 * Shows the boards of the number lesson in a ViewPager that opens at the lesson's current position
 * and writes each selected page back to that position. The adapter comes from CHECK_THEMES: 0
 * gives the green boards and 1 the black ones. On a first creation the enter transition is
 * postponed, and the shared-element callback maps the incoming name to the image of the current
 * page's fragment, so the tapped card's image travels to that board.
 */
package com.jalvoza.alphabetlao.fragment;

import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalvoza.alphabetlao.R;
import com.jalvoza.alphabetlao.adapter.Number_ImagePagerAdapter;
import com.jalvoza.alphabetlao.adapter.Number_ImagePagerAdapter_Black;
import com.jalvoza.alphabetlao.data.NumberActivity;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Full-size pager for one number of NumberActivity. NumberActivity.currentPosition is shared with
 * the grid, and it picks both the starting page and the shared element.
 */
public class Number_ImagePagerFragment extends Fragment {

    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pager, container, false);
        viewPager = rootView.findViewById(R.id.view_pager);
        switch (NumberActivity.CHECK_THEMES) {
            case 0:
                viewPager.setAdapter(new Number_ImagePagerAdapter(this));
                break;
            case 1:
                viewPager.setAdapter(new Number_ImagePagerAdapter_Black(this));
                break;
        }
        // Swipes are consumed; the page changes only through setCurrentItem.
        viewPager.setOnTouchListener((v, event) -> true);
        // The position that select stored decides the first page shown.
        viewPager.setCurrentItem(NumberActivity.currentPosition);
        // Keeps the shared position equal to the page on screen, because the callback below looks
        // the page up by that position.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                NumberActivity.currentPosition = position;
            }
        });
        setSharedElementEnterTransition(TransitionInflater.from(getContext())
                .inflateTransition(R.transition.image_shared_element_transition));
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                // instantiateItem returns the page fragment at that position and creates it if it
                // does not exist; its view may still be missing, and then nothing is mapped.
                Fragment selectedFragment = (Fragment) Objects.requireNonNull(viewPager.getAdapter())
                        .instantiateItem(viewPager, NumberActivity.currentPosition);
                if (selectedFragment.getView() == null) {
                    return;
                }
                // Only the first name is mapped, to the page's R.id.image view.
                sharedElements.put(names.get(0), selectedFragment.getView().findViewById(R.id.image));
            }
        });
        // Postponed only on a first creation, not when the fragment is restored from saved state.
        if (savedInstanceState == null) {
            postponeEnterTransition();
        }
        return rootView;
    }
}
