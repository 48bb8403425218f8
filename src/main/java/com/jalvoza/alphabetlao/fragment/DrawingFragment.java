/*
 * Hosts a drawing canvas with six colour buttons, an erase button and a button that opens a brush
 * panel, and keeps the chosen colour index and brush size in the "config" preferences between
 * visits. onCreateView binds the views and click handlers. onViewCreated then reads the stored
 * index and size, colours the canvas and highlights the stored button. Colour clicks go through
 * setSingleEvent, which re-reads the size, updates the canvas and buttons, and writes both values
 * back. BRUSH_SIZE and COLOR_NUM are static, so every instance shares them, and a single static
 * MediaPlayer plays the click sounds, with each new sound releasing the previous player.
 */
package com.jalvoza.alphabetlao.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvoza.alphabetlao.DrawingView;
import com.jalvoza.alphabetlao.R;

public class DrawingFragment extends Fragment {
    private DrawingView mDrawView;
    private ImageButton mPaintColor01,mPaintColor02,mPaintColor03,mPaintColor04,mPaintColor05,mPaintColor06;
    /**
     * Brush size code read by setBrushSize: 1 is small, 2 medium and 3 large; any other value
     * leaves the canvas brush unchanged.
     */
    public static int BRUSH_SIZE = 2;
    /**
     * Index from 0 to 5 of the selected colour button, saved under COLOR_NAME and later used as
     * the child position in paint_colors.
     */
    public static int COLOR_NUM;
    private static final String PREF_NAME = "config";
    private static final String COLOR_NAME = "Colors";
    private static final String SIZE_NAME = "size";
    public SharedPreferences sharedPreferences;
    private static MediaPlayer mdPlayer;
    /**
     * Each constant has to equal the tag string of one palette button, because both switches
     * compare button tags against these values to find the index and the pressed background.
     */
    private static final String COLOR_NUM0 = "#FF660000",
    COLOR_NUM1 = "#FF990099",
    COLOR_NUM2 = "#FFFF0000",
    COLOR_NUM3 = "#FF009900",
    COLOR_NUM4 = "#FFFFCC00",
    COLOR_NUM5 = "#FF0000FF";

    /**
     * Runs after onCreateView, so mDrawView and the six buttons are already bound here. The stored
     * index picks a child of paint_colors by position, so the buttons must sit in that layout in
     * index order; for example, a stored 2 selects the third child, whose tag matches COLOR_NUM2
     * and gives the red pressed look.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            Context context = getActivity().getApplicationContext();
            if (context != null) {
                sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                // When nothing has been saved yet, the defaults are colour index 0 and brush size
                // 2, which is medium.
                int colornum = sharedPreferences.getInt(COLOR_NAME, 0);
                BRUSH_SIZE = sharedPreferences.getInt(SIZE_NAME, 2);
                LinearLayout paintLayout = view.findViewById(R.id.paint_colors);
                ImageButton imgView = (ImageButton) paintLayout.getChildAt(colornum);
                // This value is overwritten below when the tag matches one of the six constants;
                // otherwise COLOR_NUM keeps it and no button shows a pressed background.
                COLOR_NUM = imgView.getSolidColor();
                String paintColor = imgView.getTag().toString();
                // The button's tag string is handed directly to the canvas as the paint colour.
                mDrawView.setColor(paintColor);
                switch (paintColor) {
                    case COLOR_NUM0:
                        COLOR_NUM = 0;
                        mPaintColor01.setBackgroundResource(R.drawable.btn_brown_pressed);
                        break;
                    case COLOR_NUM1:
                        COLOR_NUM = 1;
                        mPaintColor02.setBackgroundResource(R.drawable.btn_violet_pressed);
                        break;
                    case COLOR_NUM2:
                        COLOR_NUM = 2;
                        mPaintColor03.setBackgroundResource(R.drawable.btn_red_pressed);
                        break;
                    case COLOR_NUM3:
                        COLOR_NUM = 3;
                        mPaintColor04.setBackgroundResource(R.drawable.btn_green_pressed);
                        break;
                    case COLOR_NUM4:
                        COLOR_NUM = 4;
                        mPaintColor05.setBackgroundResource(R.drawable.btn_yellow_pressed);
                        break;
                    case COLOR_NUM5:
                        COLOR_NUM = 5;
                        mPaintColor06.setBackgroundResource(R.drawable.btn_blue_pressed);
                        break;
                }
                // Uses the same alpha that setSingleEvent applies, so a restored colour draws like
                // a freshly chosen one.
                mDrawView.setPaintAlpha(80);
                // This block repeats the mapping in setBrushSize(), turning the integer resources
                // into floats for the canvas.
                float smallBrush = this.getResources().getInteger(R.integer.small_size);
                float mediumBrush = this.getResources().getInteger(R.integer.medium_size);
                float largeBrush = this.getResources().getInteger(R.integer.large_size);
                switch (BRUSH_SIZE) {
                    case 1:
                        mDrawView.setBrushSize(smallBrush);
                        break;
                    case 2:
                        mDrawView.setBrushSize(mediumBrush);
                        break;
                    case 3:
                        mDrawView.setBrushSize(largeBrush);
                        break;
                }
            }
        }
    }

    /**
     * Only binds views and attaches listeners; colour and size are applied afterwards in
     * onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawing, container, false);
        // requireActivity throws if the fragment is not attached, and the application context
        // captured here is used by the sound calls in the lambdas.
        Context context = requireActivity().getApplicationContext();
        ImageButton drawBtn = view.findViewById(R.id.draw_btn);
        ImageButton eraseBtn = view.findViewById(R.id.erase_btn);
        mDrawView = view.findViewById(R.id.drawingView);
        mPaintColor01 = view.findViewById(R.id.paint_01);
        mPaintColor02 = view.findViewById(R.id.paint_02);
        mPaintColor03 = view.findViewById(R.id.paint_03);
        mPaintColor04 = view.findViewById(R.id.paint_04);
        mPaintColor05 = view.findViewById(R.id.paint_05);
        mPaintColor06 = view.findViewById(R.id.paint_06);
        // Adds a new BrushDialogFragment into fragment_container_Draw and records the transaction
        // on the back stack, so Back removes the panel again.
        drawBtn.setOnClickListener(v -> {
            draw_PlaySound(context,R.raw.button_click);
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment brushDialog = new BrushDialogFragment();
            fragmentTransaction.add(R.id.fragment_container_Draw, brushDialog);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        });
        // Clears the canvas through startNew, then re-applies the brush from the current
        // BRUSH_SIZE.
        eraseBtn.setOnClickListener((View v) -> {
            if (getActivity() != null) {
                Context context1 = getActivity().getApplicationContext();
                if (context1 != null) {
                    draw_PlaySound(context,R.raw.button_eraser);
                    mDrawView.startNew();
                    setBrushSize();
                }
            }
        });
        // All six buttons share setSingleEvent and pass in the clicked button so it can be
        // highlighted.
        mPaintColor01.setOnClickListener(v -> setSingleEvent(mPaintColor01));
        mPaintColor02.setOnClickListener(v -> setSingleEvent(mPaintColor02));
        mPaintColor03.setOnClickListener(v -> setSingleEvent(mPaintColor03));
        mPaintColor04.setOnClickListener(v -> setSingleEvent(mPaintColor04));
        mPaintColor05.setOnClickListener(v -> setSingleEvent(mPaintColor05));
        mPaintColor06.setOnClickListener(v -> setSingleEvent(mPaintColor06));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener re-applies the brush from the static BRUSH_SIZE and ignores the result
        // bundle, so any sender of "result" has to update BRUSH_SIZE first; the registration is
        // tied to this fragment's lifecycle.
        getParentFragmentManager().setFragmentResultListener("result", this, (requestKey, result) -> setBrushSize());
    }
    /**
     * Handles a colour click. It plays a click, reloads BRUSH_SIZE from preferences, sets the
     * canvas colour and alpha, and highlights the clicked button. It then re-applies the brush and
     * saves both values. For example, clicking the button tagged COLOR_NUM3 sets COLOR_NUM to 3,
     * shows the green pressed background and stores 3 under "Colors".
     */
    private void setSingleEvent(View v) {
        if (getActivity() != null) {
            Context context = getActivity().getApplicationContext();
            if (context != null) {
                draw_PlaySound(context,R.raw.button_click);
                String paintColor;
                sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                BRUSH_SIZE = sharedPreferences.getInt(SIZE_NAME, 2);
                COLOR_NUM = v.getSolidColor();
                paintColor = v.getTag().toString();
                mDrawView.setColor(paintColor);
                mDrawView.setPaintAlpha(80);
                // All buttons are reset before the clicked one is highlighted; without this step
                // the previously pressed button would stay highlighted too.
                mPaintColor01.setBackgroundResource(R.drawable.btn_brown_default);
                mPaintColor02.setBackgroundResource(R.drawable.btn_violet_default);
                mPaintColor03.setBackgroundResource(R.drawable.btn_red_default);
                mPaintColor04.setBackgroundResource(R.drawable.btn_green_default);
                mPaintColor05.setBackgroundResource(R.drawable.btn_yellow_default);
                mPaintColor06.setBackgroundResource(R.drawable.btn_blue_default);
                switch (paintColor) {
                    case COLOR_NUM0:
                        COLOR_NUM = 0;
                        v.setBackgroundResource(R.drawable.btn_brown_pressed);
                        break;
                    case COLOR_NUM1:
                        COLOR_NUM = 1;
                        v.setBackgroundResource(R.drawable.btn_violet_pressed);
                        break;
                    case COLOR_NUM2:
                        COLOR_NUM = 2;
                        v.setBackgroundResource(R.drawable.btn_red_pressed);
                        break;
                    case COLOR_NUM3:
                        COLOR_NUM = 3;
                        v.setBackgroundResource(R.drawable.btn_green_pressed);
                        break;
                    case COLOR_NUM4:
                        COLOR_NUM = 4;
                        v.setBackgroundResource(R.drawable.btn_yellow_pressed);
                        break;
                    case COLOR_NUM5:
                        COLOR_NUM = 5;
                        v.setBackgroundResource(R.drawable.btn_blue_pressed);
                        break;
                }
                setBrushSize();
                sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editorColor = sharedPreferences.edit();
                editorColor.putInt(COLOR_NAME, COLOR_NUM);
                editorColor.putInt(SIZE_NAME, BRUSH_SIZE);
                // apply() writes in the background, while the static fields already hold the new
                // values for the rest of the session.
                editorColor.apply();
            }
        }
    }
    /**
     * Maps the 1, 2 or 3 held in BRUSH_SIZE to the small, medium or large integer resource; any
     * other value leaves the canvas brush as it is.
     */
    private void setBrushSize() {
        float smallBrush = this.getResources().getInteger(R.integer.small_size);
        float mediumBrush = this.getResources().getInteger(R.integer.medium_size);
        float largeBrush = this.getResources().getInteger(R.integer.large_size);
        switch (BRUSH_SIZE) {
            case 1:
                mDrawView.setBrushSize(smallBrush);
                break;
            case 2:
                mDrawView.setBrushSize(mediumBrush);
                break;
            case 3:
                mDrawView.setBrushSize(largeBrush);
                break;
        }
    }
    /**
     * Releases any earlier player before creating a new one, so mdPlayer holds at most one player
     * at a time; the completion listener releases the player once its sound finishes.
     */
    private static void draw_PlaySound(Context context,int raw) {
        draw_StopIfPlaying();
        mdPlayer = MediaPlayer.create(context, raw);
        // Exceptions raised while starting playback are swallowed, so a sound problem does not
        // stop the rest of the click handling.
        try {
            if (mdPlayer.isPlaying()) {
                mdPlayer.stop();
                mdPlayer.release();
                mdPlayer = MediaPlayer.create(context, raw);
            }
            mdPlayer.start();
        } catch (Exception ignored) {
        }
        mdPlayer.setOnCompletionListener(MediaPlayer::release);
    }
    /**
     * Releases the shared player and clears the field if one exists; an IllegalStateException
     * during release is only printed.
     */
    private static  void draw_StopIfPlaying() {
        try {
            if (mdPlayer != null) {
                mdPlayer.release();
                mdPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
