/*
 * Shows the Lao number image for NumberLaoActivity.currentPosition as the background of
 * imageView_Writing and plays a bounce entrance animation on it every time the view is created.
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
import com.jalvoza.alphabetlao.data.NumberLaoActivity;

public class NumberLao_ViewPagerFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_view, container, false);
        Animation intro = AnimationUtils.loadAnimation(inflater.getContext(), R.anim.bounce_show);
        BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20.0);
        intro.setInterpolator(interpolator);
        // Written fully qualified because this package's own ImageView class, used on the next
        // line, shares the simple name.
        android.widget.ImageView imageWriting = root.findViewById(R.id.imageView_Writing);
        // currentPosition must lie between 0 and 9, matching the ten entries of IMAGE_NUMBER_LAO,
        // or the array lookup throws ArrayIndexOutOfBoundsException.
        imageWriting.setBackgroundResource(ImageView.IMAGE_NUMBER_LAO[NumberLaoActivity.currentPosition]);
        imageWriting.startAnimation(intro);
        return root;
    }

}
