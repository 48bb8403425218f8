/*
 * Hosts a ViewPager of image pages whose adapter is chosen by the theme flag, opened at the shared
 * AlphabetActivity.currentPosition and keeping that static in step as pages change. On a fresh
 * start it postpones its own enter transition, and the image page fragments resume it once their
 * picture loads or fails. The enter shared-element callback maps the incoming transition name to
 * the image view of the page at currentPosition, so the animation lands on the page that was
 * picked.
 */
package com.jalvoza.alphabetlao.fragment;

import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalvoza.alphabetlao.R;
import com.jalvoza.alphabetlao.adapter.Alphabet_ImagePagerAdapter;
import com.jalvoza.alphabetlao.adapter.Alphabet_ImagePagerAdapter_Black;
import com.jalvoza.alphabetlao.data.AlphabetActivity;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A basic fragment pager.
 */
public class Alphabet_ImagePagerFragment extends Fragment {
    
    private ViewPager viewPager;
    
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pager, container, false);
        viewPager = root.findViewById(R.id.view_pager);
        
        // Only theme values 0 and 1 set an adapter; any other value leaves the pager without one.
        switch (AlphabetActivity.CHECK_THEMES) {
            case 0:
                viewPager
                        .setAdapter(
                                new Alphabet_ImagePagerAdapter(this)
                        );
                break;
            case 1:
                viewPager
                        .setAdapter(
                                new Alphabet_ImagePagerAdapter_Black(this)
                        );
                break;
        }
    
        // Returning true consumes every touch, so the pager never receives swipe gestures and
        // pages change only through code.
        viewPager.setOnTouchListener((view1, motionEvent) -> true);
        // Set before the page listener is added, so this first jump cannot trigger onPageSelected.
        viewPager.setCurrentItem(AlphabetActivity.currentPosition);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Writing the selection back to the shared static lets the grid and the callback
                // below work from the same position.
                AlphabetActivity.currentPosition = position;
            }
        });
        
        prepareSharedElementTransition();
        
        // A restored fragment skips postponing, so its transition does not wait on the image
        // pages.
        if (savedInstanceState == null) {
            postponeEnterTransition();
        }
        
        return root;
    }
    
    /**
     * Prepares the shared element transition to the pager fragment, as well as the other transitions
     * that affect the flow.
     */
    private void prepareSharedElementTransition() {
        TransitionInflater transitionInflater = TransitionInflater.from(getContext());
        setSharedElementEnterTransition(transitionInflater.inflateTransition(R.transition.image_shared_element_transition));

        setEnterSharedElementCallback(
                new SharedElementCallback() {
                    @Override
                    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {

                        // Asks the adapter for the page fragment at the current position and takes
                        // its view. That view is null if the page has no view yet; in that case
                        // nothing is mapped and the shared elements are left unchanged.
                        View currentFragment =
                                ((Fragment) Objects.requireNonNull(viewPager.getAdapter()).instantiateItem(viewPager, AlphabetActivity.currentPosition))
                                        .getView();
                        if (currentFragment == null) {
                            return;
                        }

                        sharedElements.put(names.get(0), currentFragment.findViewById(R.id.image));
                    }
                });
    }
}
