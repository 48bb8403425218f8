/*
 * Shows the number images in a ViewPager and brings the selected image in from the grid with a
 * shared-element transition. The shown page follows the shared NumberLaoActivity.currentPosition
 * and also updates it. onCreateView picks the light or black adapter from
 * NumberLaoActivity.CHECK_THEMES, opens the pager at the current position and, on first creation,
 * postpones the enter transition. The callback in prepareSharedElementTransition maps the first
 * transition name to the image view of the page at currentPosition.
 */
package com.jalvoza.alphabetlao.fragment;

import android.os.Bundle;
import android.transition.Transition;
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
import com.jalvoza.alphabetlao.adapter.NumberLao_ImagePagerAdapter;
import com.jalvoza.alphabetlao.adapter.NumberLao_ImagePagerAdapter_Black;
import com.jalvoza.alphabetlao.data.NumberLaoActivity;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NumberLao_ImagePagerFragment extends Fragment {

    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pager, container, false);
        viewPager = rootView.findViewById(R.id.view_pager);
        // Only the values 0 and 1 are handled; any other CHECK_THEMES value leaves the pager
        // without an adapter.
        switch (NumberLaoActivity.CHECK_THEMES) {
            case 0:
                viewPager.setAdapter(new NumberLao_ImagePagerAdapter(this));
                break;
            case 1:
                viewPager.setAdapter(new NumberLao_ImagePagerAdapter_Black(this));
                break;
        }
        // The listener consumes every touch, so the user cannot swipe between pages.
        viewPager.setOnTouchListener((v, event) -> true);
        // Called after the adapter is set, so the pager opens on the item chosen before this
        // screen was shown.
        viewPager.setCurrentItem(NumberLaoActivity.currentPosition);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the shared position in step with the page on screen, since the grid reads
                // the same field.
                NumberLaoActivity.currentPosition = position;
            }
        });
        prepareSharedElementTransition();
        // When the fragment is recreated from saved state, the enter transition is not postponed
        // again.
        if (savedInstanceState == null) {
            postponeEnterTransition();
        }
        return rootView;
    }

    /**
     * Prepares the shared element transition to the pager fragment.
     */
    private void prepareSharedElementTransition() {
        Transition transition = TransitionInflater.from(getContext())
                .inflateTransition(R.transition.image_shared_element_transition);
        setSharedElementEnterTransition(transition);
        // A similar mapping is set at the GridFragment with a setExitSharedElementCallback.
        setEnterSharedElementCallback(
                new SharedElementCallback() {
                    // The cast assumes the adapter's pages are fragments; instantiateItem is asked
                    // for the page at currentPosition so that its image can be mapped.
                    @Override
                    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                        // Locate the fragment at the current position.
                        Fragment selectedFragment = (Fragment) Objects.requireNonNull(viewPager.getAdapter())
                                .instantiateItem(viewPager, NumberLaoActivity.currentPosition);
                        // If that page has no view yet, the map is left unchanged.
                        if (selectedFragment.getView() == null) {
                            return;
                        }
                        // Map the first shared element name to the child ImageView.
                        sharedElements.put(names.get(0), selectedFragment.getView().findViewById(R.id.image));
                    }
                });
    }

}
