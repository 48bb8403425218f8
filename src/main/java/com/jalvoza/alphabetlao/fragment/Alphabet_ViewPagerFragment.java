/*
 * Inflates a view that shows the drawable for the shared AlphabetActivity.currentPosition as one
 * image's background and plays the bounce_show animation on it. The animation's interpolator is
 * replaced by a BounceInterpolator_Show built with the same arguments the brush chooser uses.
 */
package com.jalvoza.alphabetlao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.jalvoza.alphabetlao.BounceInterpolator_Show;
import com.jalvoza.alphabetlao.R;
import com.jalvoza.alphabetlao.data.AlphabetActivity;

public class Alphabet_ViewPagerFragment extends Fragment {
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_view, container, false);
        Animation intro = AnimationUtils.loadAnimation(inflater.getContext(), R.anim.bounce_show);
        BounceInterpolator_Show interpolator_Show = new BounceInterpolator_Show(0.2, 20.0);
        intro.setInterpolator(interpolator_Show);
        
        android.widget.ImageView imageWriting = rootView.findViewById(R.id.imageView_Writing);
        // ImageView here is resolved from this package, not the Android widget. currentPosition
        // must be a valid index into IMAGE_DRAWABLES or this line throws.
        imageWriting.setBackgroundResource(ImageView.IMAGE_DRAWABLES[AlphabetActivity.currentPosition]);
        
        imageWriting.startAnimation(intro);
        
        return rootView;
    }
    
    
}
