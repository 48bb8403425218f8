/*
 * Inflates fragment_more and keeps a reference to its imageView_More view, without setting any
 * content on it here.
 */
package com.jalvoza.alphabetlao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvoza.alphabetlao.R;

public class ImagePager2Fragment extends Fragment  {

    /**
     * Written fully qualified because this package declares its own class named ImageView.
     */
    private android.widget.ImageView mImageView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_more, container, false);
        mImageView = itemView.findViewById(R.id.imageView_More);
        return itemView;
    }

}
