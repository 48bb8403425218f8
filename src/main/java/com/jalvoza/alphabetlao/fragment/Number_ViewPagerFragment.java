/*
 * Inflates the view layer, sets its image to the resource that imageRes picks and plays
 * bounce_show on it with a damped bounce. Subclasses override only imageRes, as the writing view
 * does.
 */
package com.jalvoza.alphabetlao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvoza.alphabetlao.BounceInterpolator_Show;
import com.jalvoza.alphabetlao.R;
import com.jalvoza.alphabetlao.data.NumberActivity;

/**
 * Shows the number at NumberActivity.currentPosition over the board, with the bounce_show intro.
 */
public class Number_ViewPagerFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_view, container, false);
        Animation intro = AnimationUtils.loadAnimation(inflater.getContext(), R.anim.bounce_show);
        // Amplitude 0.2 and frequency 20: at time 1 the decay factor is e^-5, about 0.007, so the
        // image is within 0.007 of its end value.
        intro.setInterpolator(new BounceInterpolator_Show(0.2, 20.0));
        android.widget.ImageView imageWriting = root.findViewById(R.id.imageView_Writing);
        imageWriting.setBackgroundResource(imageRes());
        imageWriting.startAnimation(intro);
        return root;
    }

    int imageRes() {
        // ImageView here is this package's table class, not the widget, which is why the widget's
        // full name is used above; the index is the number lesson's current position.
        return ImageView.IMAGE_NUMBER_ENG[NumberActivity.currentPosition];
    }
}
