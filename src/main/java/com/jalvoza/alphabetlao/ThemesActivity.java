/*
 * Lets the user pick one of two board themes, green or black. The choice is held in the static
 * COLOR_THEME and saved under "Themes" in the "config" preferences. On open, the saved choice is
 * highlighted. Clicking either board calls setSingleEvent, which redraws both buttons and saves at
 * once, and the third button closes the screen.
 */
package com.jalvoza.alphabetlao;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ThemesActivity extends AppCompatActivity {
    private static final String PREF_NAME ="config";
    private static final String THEME_NAME ="Themes";

    public SharedPreferences sharedPreferences;
    private ImageButton mMenu1, mMenu2, mMenu3;
    /**
     * 0 means the green board and 1 the black board. It is set from preferences on open and on
     * each pick.
     */
    public static int COLOR_THEME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Remove title bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_thems);
        sharedPreferences=getSharedPreferences(PREF_NAME,MODE_PRIVATE);
        // With no saved value this defaults to 0, the green board.
        final int check_BgTheme=sharedPreferences.getInt(THEME_NAME,0);
        mMenu1=findViewById(R.id.theme_btn1);
        mMenu2=findViewById(R.id.theme_btn2);
        mMenu3=findViewById(R.id.theme_btn3);
        LinearLayout container=findViewById(R.id.linearLayout_Theme);

        mMenu1.setBackgroundResource(R.drawable.thems_greenboard_default);
        mMenu2.setBackgroundResource(R.drawable.thems_blackboard_default);

        // Both buttons start unpressed and only the saved choice is switched to pressed. A stored
        // value other than 0 or 1 highlights neither and leaves COLOR_THEME at its previous value.
        switch (check_BgTheme){
            case 0:
                COLOR_THEME=0;
                mMenu1.setBackgroundResource(R.drawable.thems_greenboard_pressed);
                break;
            case 1:
                COLOR_THEME=1;
                mMenu2.setBackgroundResource(R.drawable.thems_blackboard_pressed);
                break;
        }

        container.setBackgroundResource(R.drawable.frame_thems_eng);
        mMenu3.setBackgroundResource(R.drawable.games_e4);


        mMenu1.setOnClickListener(view -> {
            // The choice is saved before the bounce starts, so finishing right after the click
            // still keeps it.
            setSingleEvent(mMenu1,0);
            Animation myAnim = AnimationUtils.loadAnimation(ThemesActivity.this, R.anim.bounce);
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            mMenu1.startAnimation(myAnim);

        });
        mMenu2.setOnClickListener(view -> {
            setSingleEvent(mMenu2,1);
            Animation myAnim = AnimationUtils.loadAnimation(ThemesActivity.this, R.anim.bounce);
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            mMenu2.startAnimation(myAnim);
        });
        mMenu3.setOnClickListener(view -> {
            Animation myAnim = AnimationUtils.loadAnimation(ThemesActivity.this, R.anim.bounce);
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            mMenu3.startAnimation(myAnim);
            // Closing needs no save of its own, because each pick was already stored by
            // setSingleEvent.
            finish();
        });
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }
    /**
     * Radio-like selection: resets both buttons, highlights v, then saves at once, so leaving the
     * screen needs no extra step. A num outside 0 and 1 saves the current COLOR_THEME unchanged.
     */
    private void setSingleEvent(View v,int num){
        mMenu1.setBackgroundResource(R.drawable.thems_greenboard_default);
        mMenu2.setBackgroundResource(R.drawable.thems_blackboard_default);

        switch (num){
            case 0:
                COLOR_THEME=0;
                v.setBackgroundResource(R.drawable.thems_greenboard_pressed);
                break;
            case 1:
                COLOR_THEME=1;
                v.setBackgroundResource(R.drawable.thems_blackboard_pressed);
                break;
        }
        sharedPreferences=getSharedPreferences(PREF_NAME,MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt(THEME_NAME,COLOR_THEME);
        editor.apply();
    }
    @Override
    public void onBackPressed() {
        // Back simply finishes, and the last pick is already saved.
        finish();
    }
}
