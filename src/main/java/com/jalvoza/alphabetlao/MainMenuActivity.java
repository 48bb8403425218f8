/*
 * Shows the main menu: five image buttons open the alphabet, Lao-number, number, writing and
 * themes activities, and a cancel button closes the menu. The saved language flag chooses Lao or
 * English artwork. One shared bounce animation, mAnim, is replayed on the buttons in a staggered
 * cycle driven by a Handler, and onDestroy clears the Handler so pending steps stop.
 */
package com.jalvoza.alphabetlao;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvoza.alphabetlao.data.AlphabetActivity;
import com.jalvoza.alphabetlao.data.NumberActivity;
import com.jalvoza.alphabetlao.data.NumberLaoActivity;
import com.jalvoza.alphabetlao.data.WritingActivity;

public class MainMenuActivity extends AppCompatActivity {
    private static final String PREF_NAME ="config";
    private static final String LANGUAGE_NAME ="Language";
    public SharedPreferences sharedPreferences;
    private ImageButton mMenu1, mMenu2, mMenu3, mMenu4, mMenu5;
    private Animation mAnim;
    private final Handler handler = new Handler();
    /**
     * Reset to false on every create of this menu. Nothing in this class reads it.
     */
    public static boolean CHECK_BRUSH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Remove title bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main_menu);
        sharedPreferences=getSharedPreferences(PREF_NAME,MODE_PRIVATE);
        // Read straight from preferences, with the same default of true as MainActivity, rather
        // than from MainActivity.CHECK_LANG.
        final boolean CHECK_LANG=sharedPreferences.getBoolean(LANGUAGE_NAME,true);
        CHECK_BRUSH=false;
        LinearLayout container=findViewById(R.id.linearLayout_Menu);

        mMenu1=findViewById(R.id.menu_btn1);
        mMenu2=findViewById(R.id.menu_btn2);
        mMenu3=findViewById(R.id.menu_btn3);
        mMenu4=findViewById(R.id.menu_btn4);
        mMenu5=findViewById(R.id.menu_btn5);
        ImageButton mMenu_cancel=findViewById(R.id.btnMenu_cancel);

        if(CHECK_LANG){
            container.setBackgroundResource(R.drawable.frame_menu_lao);
            mMenu1.setBackgroundResource(R.drawable.btn_writing1);
            mMenu2.setBackgroundResource(R.drawable.btn_writing3);
            mMenu3.setBackgroundResource(R.drawable.btn_writing4);
            mMenu4.setBackgroundResource(R.drawable.btn_writing2);
            mMenu5.setBackgroundResource(R.drawable.btn_eng_menu5);
        }
        else{
            container.setBackgroundResource(R.drawable.frame_menu_eng);
            mMenu1.setBackgroundResource(R.drawable.btn_eng_writing1);
            mMenu2.setBackgroundResource(R.drawable.btn_eng_writing3);
            mMenu3.setBackgroundResource(R.drawable.btn_eng_writing4);
            mMenu4.setBackgroundResource(R.drawable.btn_eng_writing2);
            mMenu5.setBackgroundResource(R.drawable.btn_eng_menu5);
        }
        //animation
        mAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
        mAnim.setInterpolator(interpolator);
        // The first button bounces at once. animateButton then replaces mAnim with a new instance,
        // so the click handlers below use whichever instance is current.
        mMenu1.startAnimation(mAnim);
        animateButton();
        //.end animation

        mMenu1.setOnClickListener(v -> {
            mMenu1.startAnimation(mAnim);
            Intent intent=new Intent(MainMenuActivity.this, AlphabetActivity.class);
            startActivity(intent);
        });
        mMenu2.setOnClickListener(v -> {
            mMenu2.startAnimation(mAnim);
            Intent intent=new Intent(MainMenuActivity.this, NumberLaoActivity.class);
            startActivity(intent);
        });

        mMenu3.setOnClickListener(v -> {
            mMenu3.startAnimation(mAnim);
            Intent intent=new Intent(MainMenuActivity.this, NumberActivity.class);
            startActivity(intent);
        });

        mMenu4.setOnClickListener(v -> {
            mMenu4.startAnimation(mAnim);
            Intent intent=new Intent(MainMenuActivity.this, WritingActivity.class);
            startActivity(intent);
        });
        mMenu5.setOnClickListener(v -> {
            mMenu5.startAnimation(mAnim);
            Intent intent=new Intent(MainMenuActivity.this, ThemesActivity.class);
            startActivity(intent);
        });
        mMenu_cancel.setOnClickListener(v -> {
            mMenu_cancel.startAnimation(mAnim);
            finish();
        });

    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }
    /*Animation*/
    void animateButton() {

        mAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);

        // Use bounce interpolator with amplitude 0.2 and frequency 20
        BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
        mAnim.setInterpolator(interpolator);
        mMenu1.startAnimation(mAnim);

        handler.postDelayed(() -> mMenu1.startAnimation(mAnim), 1000);
        handler.postDelayed(() -> mMenu2.startAnimation(mAnim), 4000);
        handler.postDelayed(() -> mMenu3.startAnimation(mAnim), 7000);
        handler.postDelayed(() -> mMenu4.startAnimation(mAnim), 10000);
        handler.postDelayed(() -> {
            mMenu5.startAnimation(mAnim);

            //animation listenner for loop
            mAnim.setAnimationListener(new Animation.AnimationListener() {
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
        }, 13000);
    }
    @Override
    protected void onDestroy() {
        // Drops the pending bounces, so a closed menu is neither kept alive nor animated.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // Back only finishes, returning to whichever activity started the menu.
        finish();
    }
}
