/*
 * Shows the brush-size chooser and styles its frame from the saved theme and language preferences.
 * While it is open the static MainMenuActivity.CHECK_BRUSH is true. Every way out (the four
 * dismiss areas, the cancel button, the back key and the three size buttons) sets the flag back to
 * false, posts an empty "result" fragment result to the parent fragment manager and pops the
 * activity's back stack. The size buttons also play a bounce, store 1, 2 or 3 in the static
 * DrawingFragment.BRUSH_SIZE and save the same value under the "size" preference.
 */
package com.jalvoza.alphabetlao.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvoza.alphabetlao.BounceInterpolator_Show;
import com.jalvoza.alphabetlao.IOnBackPressed;
import com.jalvoza.alphabetlao.MainMenuActivity;
import com.jalvoza.alphabetlao.R;

public class BrushDialogFragment extends Fragment implements IOnBackPressed {
    /**
     * Keys in the "config" preferences; SIZE_NAME stores the chosen brush size, 1 to 3.
     */
    private static final String PREF_NAME = "config";
    private static final String LANGUAGE_NAME = "Language";
    private static final String THEME_NAME = "Themes";
    private static final String SIZE_NAME = "size";
    /**
     * The application context, not the activity, is used for preferences and for loading
     * animations inside the click handlers.
     */
    private Context appContext;
    public SharedPreferences sharedPreferences;
    /**
     * Public, and reassigned in each size handler; every assignment opens the same "config"
     * preferences.
     */
    private SharedPreferences.Editor editor;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.brush_chooser, container, false);
        this.appContext = requireActivity().getApplicationContext();
        // Raised as soon as the view is built; each exit path below clears it, so code that reads
        // it can tell whether the chooser is showing.
        MainMenuActivity.CHECK_BRUSH = true;
        
        this.sharedPreferences = this.appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // A missing Language key counts as true and selects frame_brush_lao; a missing Themes key
        // counts as 0 and selects glassmorphism_brush.
        boolean checkLanguage = this.sharedPreferences.getBoolean(LANGUAGE_NAME, true);
        int checkTheme = this.sharedPreferences.getInt(THEME_NAME, 0);
        FrameLayout frameLayout_Brush = view.findViewById(R.id.frameLayout_Brush);
    
        // Any theme value other than 0, not only 1, gets the glassblack_brush background.
        if (checkTheme == 0) {
            frameLayout_Brush.setBackgroundResource(R.drawable.glassmorphism_brush);
        } else {
            frameLayout_Brush.setBackgroundResource(R.drawable.glassblack_brush);
        }
        
        LinearLayout linearLayout220 = view.findViewById(R.id.linearLayout220_Brush);
        
        if (checkLanguage) {
            linearLayout220.setBackgroundResource(R.drawable.frame_brush_lao);
        } else {
            linearLayout220.setBackgroundResource(R.drawable.frame_brush_eng);
        }
        
        LinearLayout layout10 = view.findViewById(R.id.linearLayout10_Brush);
        LinearLayout layout21 = view.findViewById(R.id.linearLayout21_Brush);
        LinearLayout layout23 = view.findViewById(R.id.linearLayout23_Brush);
        LinearLayout layout30 = view.findViewById(R.id.linearLayout30_Brush);
        
        // These four areas only dismiss the chooser; the brush size and its saved preference stay
        // as they were.
        layout10.setOnClickListener(
                v -> {
                    MainMenuActivity.CHECK_BRUSH = false;
                    Bundle result = new Bundle();
                    // The result is set before the pop, so any listener for the "result" key on
                    // the parent manager receives it. The bundle is empty, so only the arrival of
                    // the result carries meaning.
                    getParentFragmentManager().setFragmentResult("result", result);
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
        );
        
        layout21.setOnClickListener(
                v -> {
                    MainMenuActivity.CHECK_BRUSH = false;
                    Bundle result = new Bundle();
                    getParentFragmentManager().setFragmentResult("result", result);
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
        );
        
        layout23.setOnClickListener(
                v -> {
                    MainMenuActivity.CHECK_BRUSH = false;
                    Bundle result = new Bundle();
                    getParentFragmentManager().setFragmentResult("result", result);
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
        );
        
        layout30.setOnClickListener(
                v -> {
                    MainMenuActivity.CHECK_BRUSH = false;
                    Bundle result = new Bundle();
                    getParentFragmentManager().setFragmentResult("result", result);
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
        );
        
        // Cancel behaves the same as the dismiss areas and changes no size.
        ImageButton cancelBrush = view.findViewById(R.id.btnBrush_Cancel);
        
        cancelBrush.setOnClickListener(
                v -> {
                    MainMenuActivity.CHECK_BRUSH = false;
                    Bundle result = new Bundle();
                    getParentFragmentManager().setFragmentResult("result", result);
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
        );
        
        ImageButton small_brush = view.findViewById(R.id.small_brush);
        ImageButton medium_brush = view.findViewById(R.id.medium_brush);
        ImageButton large_brush = view.findViewById(R.id.large_brush);
        
        small_brush.setOnClickListener(
                v -> {
                    // Each size button bounces itself, then sets the live size and the saved size
                    // to the same value: small 1, medium 2, large 3.
                    Animation intro = AnimationUtils.loadAnimation(this.appContext, R.anim.bounce);
                    BounceInterpolator_Show interpolator_Show = new BounceInterpolator_Show(0.2, 20.0);
                    intro.setInterpolator(interpolator_Show);
                    small_brush.startAnimation(intro);
                    // The static field changes the size at once, while the preference write below
                    // keeps it for later reads of "size".
                    DrawingFragment.BRUSH_SIZE = 1;
                    this.sharedPreferences = this.appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                    this.editor = this.sharedPreferences.edit();
                    this.editor.putInt(SIZE_NAME, 1);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the pop below does not wait on storage.
                    this.editor.apply();
                    MainMenuActivity.CHECK_BRUSH = false;
                    Bundle result = new Bundle();
                    getParentFragmentManager()
                            .setFragmentResult("result", result);
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
        );
        
        medium_brush.setOnClickListener(
                v -> {
                    Animation intro = AnimationUtils.loadAnimation(this.appContext, R.anim.bounce);
                    BounceInterpolator_Show
                            interpolator_Show = new BounceInterpolator_Show(0.2, 20.0);
                    intro.setInterpolator(interpolator_Show);
                    medium_brush.startAnimation(intro);
                    // Medium is size 2; the remaining steps match the small button.
                    DrawingFragment.BRUSH_SIZE = 2;
                    this.sharedPreferences = this.appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                    this.editor = this.sharedPreferences.edit();
                    this.editor.putInt(SIZE_NAME, 2);
                    this.editor.apply();
                    MainMenuActivity.CHECK_BRUSH = false;
                    Bundle result = new Bundle();
                    getParentFragmentManager()
                            .setFragmentResult("result", result);
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
        );
        
        large_brush.setOnClickListener(
                v -> {
                    Animation intro = AnimationUtils.loadAnimation(this.appContext, R.anim.bounce);
                    BounceInterpolator_Show
                            interpolator_Show = new BounceInterpolator_Show(0.2, 20.0);
                    intro.setInterpolator(interpolator_Show);
                    large_brush.startAnimation(intro);
                    // Large is size 3, with the same steps as above.
                    DrawingFragment.BRUSH_SIZE = 3;
                    this.sharedPreferences = this.appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                    this.editor = this.sharedPreferences.edit();
                    this.editor.putInt(SIZE_NAME, 3);
                    this.editor.apply();
                    MainMenuActivity.CHECK_BRUSH = false;
                    Bundle result = new Bundle();
                    getParentFragmentManager()
                            .setFragmentResult("result", result);
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
        );
        return view;
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    
    /**
     * The back key runs the same dismissal as cancel: it clears CHECK_BRUSH, posts the empty
     * result, pops the back stack and returns false.
     */
    @Override
    public boolean onBackPressed() {
        MainMenuActivity.CHECK_BRUSH = false;
        Bundle result = new Bundle();
        getParentFragmentManager().setFragmentResult("result", result);
        requireActivity().getSupportFragmentManager().popBackStack();
        return false;
    }
}
