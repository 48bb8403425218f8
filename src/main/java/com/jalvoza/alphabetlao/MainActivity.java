/*
 * Runs the launch screen: it goes fullscreen, starts the mobile ads SDK, records the display size,
 * loads the saved language flag and plays looping background music. The flag chooses Lao or
 * English artwork, and the language toggle saves a new value and restarts the activity so every
 * view is rebuilt. The sound toggle, onResume, onPause and onDestroy all act on the single
 * mediaPlayer. The Play button opens MainMenuActivity, and Back either hands control to a fragment
 * or shows the exit dialog and the rating prompt check.
 */
package com.jalvoza.alphabetlao;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;

import java.util.Map;

public class MainActivity extends AppCompatActivity {

    private static final String PREF_NAME ="config";
    private static final String LANGUAGE_NAME ="Language";
    private static final String SCREEN_NAME ="Screen";
    private AlertDialog alertDialog;
    private MediaPlayer mediaPlayer;
    private ToggleButton toggleButton;
    /**
     * True selects the Lao artwork and false the English. onCreate reloads it from preferences
     * under "Language", and it defaults to true, so a first launch shows Lao.
     */
    public static boolean CHECK_LANG=true;
    /**
     * Holds 800 only until onCreate overwrites it with the real display width.
     */
    public static int SCREEN_WIDTH=800;
    public static int SCREEN_HEIGHT;
    public static int COUNT_ADM;
    public SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    AnimationDrawable title_Animation;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Remove title bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
        // The callback runs asynchronously after initialisation finishes and logs one line per
        // mediation adapter. Nothing waits on it, so the rest of onCreate continues at once.
        MobileAds.initialize(this, initializationStatus -> {
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
                Log.d("MyApp", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass, status.getDescription(), status.getLatency()));
            }
        });
        // getSize fills the point with the usable display size in pixels. This is the deprecated
        // path that the annotation on onCreate suppresses.
        Display display= getWindowManager().getDefaultDisplay();
        Point size =new Point();
        display.getSize(size);
        SCREEN_WIDTH=size.x;
        SCREEN_HEIGHT=size.y;

        sharedPreferences=getSharedPreferences(PREF_NAME,MODE_PRIVATE);
        editor=sharedPreferences.edit();
        // The width is also persisted under "Screen", so it survives process death.
        editor.putInt(SCREEN_NAME,SCREEN_WIDTH);
        editor.apply();

        sharedPreferences=getSharedPreferences(PREF_NAME,MODE_PRIVATE);
        CHECK_LANG=sharedPreferences.getBoolean(LANGUAGE_NAME,true);

        ImageButton btn_Play=findViewById(R.id.main_ImgBtn_Play);

        ImageView title_image = findViewById(R.id.imageView_Title);
        title_image.setBackgroundResource(R.drawable.animation_title);
        // The cast holds because the drawable is an animation-list. It is only started in
        // onWindowFocusChanged, because starting it this early in onCreate may not animate.
        title_Animation = (AnimationDrawable) title_image.getBackground();

        /*For music*/
        mediaPlayer=MediaPlayer.create(this,R.raw.laomusic);
        // Playback starts on every create, whatever the sound toggle shows. onResume later uses
        // the toggle to decide whether to resume.
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        /*Animation*/
        animateButton();
        ToggleButton toggleButton_Language=findViewById(R.id.main_Button_language);
        // Both branches attach the same sound listener. They differ only in the checked state of
        // the language toggle and in the Play button artwork.
        if(CHECK_LANG){
            toggleButton_Language.setChecked(true);
            btn_Play.setBackgroundResource(R.drawable.button_play_lao);
            /*Sound*/
            toggleButton=findViewById(R.id.main_button_sound);
            // The listener bounces the toggle, then starts or pauses the shared player. Pausing
            // keeps the position, so checking the toggle again resumes where it stopped.
            toggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                Animation myAnim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.bounce);
                BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                myAnim .setInterpolator(interpolator);
                toggleButton.startAnimation(myAnim );
                if (isChecked) {
                    mediaPlayer.start();
                }else{
                    mediaPlayer.pause();
                }
            });
        }else{
            toggleButton_Language.setChecked(false);
            btn_Play.setBackgroundResource(R.drawable.button_play_eng);
            /*Sound*/
            toggleButton=findViewById(R.id.main_button_sound);
            toggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                Animation myAnim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.bounce);
                BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                myAnim .setInterpolator(interpolator);
                toggleButton.startAnimation(myAnim );
                if (isChecked) {
                    mediaPlayer.start();
                }else{
                    mediaPlayer.pause();
                }
            });
        }

        // The setChecked calls above run before this listener is attached, so restoring the saved
        // state does not trigger a save-and-restart loop.
        toggleButton_Language.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            Animation myAnim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.bounce);
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim .setInterpolator(interpolator);
            toggleButton_Language.startAnimation(myAnim );
            MainActivity.CHECK_LANG=isChecked;

            sharedPreferences=getSharedPreferences(PREF_NAME,MODE_PRIVATE);
            editor=sharedPreferences.edit();
            editor.putBoolean(LANGUAGE_NAME, isChecked);
            editor.apply();

            // The new value is saved first, then this instance finishes and a fresh one starts.
            // The fresh instance reads the flag in onCreate and redraws everything in the chosen
            // language. Its onDestroy releases this instance's player, and the new one creates its
            // own.
            finish();
            startActivity(new Intent(MainActivity.this, MainActivity.class));
        });

        btn_Play.setOnClickListener(view -> {
            Animation myAnim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.bounce);
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim .setInterpolator(interpolator);
            btn_Play.startAnimation(myAnim );

            // This activity is not finished here, so it stays under the menu and onPause silences
            // the music while the menu is shown.
            startActivity(new Intent(MainActivity.this,MainMenuActivity.class));
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus change, gaining or losing, so the title animation is started
        // again each time.
        title_Animation.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MAX_BUNDLE_SIZE is in kilobytes: 300 * 1024 = 307,200 bytes.
        if (getBundleSize(outState) > MAX_BUNDLE_SIZE * 1024) {
            outState.clear();
        }
        outState.clear();
    }
    public final int MAX_BUNDLE_SIZE = 300; // in kilobytes

    /**
     * Measures the bundle by writing it into a pooled Parcel, and dataSize gives the byte count.
     * The finally block returns the parcel to the pool even if writeBundle throws.
     */
    private long getBundleSize(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.dataSize();
        } finally {
            parcel.recycle();
        }
    }
    /*Animation*/
    void animateButton() {
        final ImageButton btnStart = findViewById(R.id.main_ImgBtn_Play);
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);

        // Use bounce interpolator with amplitude 0.2 and frequency 20
        BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
        myAnim.setInterpolator(interpolator);

        btnStart.startAnimation(myAnim);

        //animation listenner for loop
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                animateButton();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }
    @Override
    public void onResume(){
        super.onResume();
        // The toggle check makes a resume respect the user's mute choice. The null check covers
        // the player cleared in onDestroy.
        if(mediaPlayer!=null && !mediaPlayer.isPlaying() && toggleButton.isChecked()){
            mediaPlayer.start();
        }
    }
    @Override
    public void onPause(){
        super.onPause();
        if(mediaPlayer!=null && mediaPlayer.isPlaying()){
            mediaPlayer.pause();
        }
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Dismissing the exit dialog here keeps its window from outliving the activity.
        if(alertDialog!=null){
            alertDialog.dismiss();
            alertDialog=null;
        }
        // Stop comes before release, and the field is nulled so the onResume and onPause guards
        // skip it afterwards.
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer=null;
    }
    //exit dialog
    private void exitDialog(){
        // A new dialog is built on each call and stored in alertDialog, so the Yes button and
        // onDestroy can dismiss it.
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this,R.style.AlertDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_exit, findViewById(R.id.linearLayout22_Exit));
        alertDialogBuilder.setView(dialogView);
        alertDialog = alertDialogBuilder.create();
        LinearLayout dialogpopup = dialogView.findViewById(R.id.linearLayout22_Exit);
        ImageButton exitNo = dialogView.findViewById(R.id.exit_No);
        ImageButton exitYes = dialogView.findViewById(R.id.exit_Yes);
        if(CHECK_LANG){
            dialogpopup.setBackgroundResource(R.drawable.frame_exit_lao);
            exitNo.setBackgroundResource(R.drawable.exit_no_lao);
            exitYes.setBackgroundResource(R.drawable.exit_yes_lao);
        }else{
            dialogpopup.setBackgroundResource(R.drawable.frame_exit_eng);
            exitNo.setBackgroundResource(R.drawable.exit_no_eng);
            exitYes.setBackgroundResource(R.drawable.exit_yes_eng);
        }
        dialogView.findViewById(R.id.exit_Yes).setOnClickListener(view -> {
            if(alertDialog!=null && alertDialog.isShowing()){
                alertDialog.dismiss();
            }
            // Yes closes the dialog if it is still showing, then finishes this activity.
            finish();
        });
        dialogView.findViewById(R.id.exit_No).setOnClickListener(view -> alertDialog.dismiss());
        if(alertDialog.getWindow()!=null){
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        alertDialog.show();
    }
    @Override
    public void onBackPressed() {
        // When the fragment in relativeLayout_Menu handles Back (returns true), the fragment back
        // stack is popped. In every other case, including no fragment or one without
        // IOnBackPressed, the exit dialog opens and a rating check runs, and the rating dialog can
        // appear over the exit dialog.
        Fragment frg = getSupportFragmentManager().findFragmentById(R.id.relativeLayout_Menu);

        if (!(frg instanceof IOnBackPressed) || !((IOnBackPressed) frg).onBackPressed()) {
            exitDialog();
            RatingStars.app_launched(this);
            return;
        }
        getSupportFragmentManager().popBackStack();
    }
}
