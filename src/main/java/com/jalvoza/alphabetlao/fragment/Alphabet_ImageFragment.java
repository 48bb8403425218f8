/*
 * Shows one drawable resource, passed in through the argument bundle built by newInstance, in a
 * view whose transition name is that resource id as text. Glide loads the image, and its listener
 * resumes the parent fragment's postponed enter transition whether the load succeeds or fails. The
 * parent's transition therefore waits until the picture is ready, and a failed load does not leave
 * it stuck.
 */
package com.jalvoza.alphabetlao.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalvoza.alphabetlao.R;

/**
 * A fragment showing a single image, which starts the parent's postponed enter transition
 * once the image is loaded or fails to load.
 */
public class Alphabet_ImageFragment extends Fragment {
    
    /**
     * Argument key shared by newInstance, which writes the resource id, and onCreateView, which
     * reads it back.
     */
    private static final String KEY_IMAGE_RES = "key.imageRes";
    
    /**
     * Factory method to generate a new instance of the fragment given an image resource.
     *
     * @return A new instance of fragment Alphabet_ImageFragment.
     */
    public static Alphabet_ImageFragment newInstance(@DrawableRes int imageRes) {
        Alphabet_ImageFragment imageFragment = new Alphabet_ImageFragment();
        // Keeping the id in the arguments rather than a field lets it survive when the system
        // recreates the fragment, since arguments are restored with it.
        Bundle args = new Bundle();
        args.putInt(KEY_IMAGE_RES, imageRes);
        imageFragment.setArguments(args);
        return imageFragment;
    }
    
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        View root = inflater.inflate(R.layout.fragment_image, container, false);
        // Relies on the fragment having been made through newInstance; built any other way,
        // getArguments returns null and this call throws.
        int imageRes = getArguments().getInt(KEY_IMAGE_RES);
        View imageView = root.findViewById(R.id.image);
        // The shared element name is the resource id as a string, so an id of 42 gives "42" and
        // each page's image gets a distinct name.
        imageView.setTransitionName(String.valueOf(imageRes));
    
        Glide.with(this)
                .load(imageRes)
                .listener(
                new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(
                            @Nullable GlideException e,
                            Object model,
                            Target<Drawable> target,
                            boolean isFirstResource) {
                        getParentFragment().startPostponedEnterTransition();
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target; the same holds for the success case below.
                        return false;
                    }
    
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        getParentFragment().startPostponedEnterTransition();
                        return false;
                    }
                }
                )
                .into((android.widget.ImageView) root.findViewById(R.id.image));
        return root;
    }
    
}
