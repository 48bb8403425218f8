/*
 * Shows the Lao digits 0 to 9 one at a time, each with a spoken clip, a stack of pager and drawing
 * fragments, and an adaptive banner ad. The static currentPosition indexes PLAY_NUMBER. Next and
 * Prev move it with wrap-around, and each move plays that digit's clip and rebuilds the fragment
 * stack. More puts a grid fragment in a second container and clears CHECK_STATUS, which
 * onBackPressed checks to choose between closing the grid and leaving. While
 * MainMenuActivity.CHECK_BRUSH is true, the navigation actions and the back key do nothing.
 * MainActivity.COUNT_ADM counts fresh starts and opens AdMobActivity on exit once it reaches 2.
 */
package com.jalvoza.alphabetlao.data;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.jalvoza.alphabetlao.BounceInterpolator_Show;
import com.jalvoza.alphabetlao.MainActivity;
import com.jalvoza.alphabetlao.MainMenuActivity;
import com.jalvoza.alphabetlao.R;
import com.jalvoza.alphabetlao.fragment.DrawingFragment;
import com.jalvoza.alphabetlao.fragment.ImagePager2Fragment;
import com.jalvoza.alphabetlao.fragment.NumberLao_GridFragment;
import com.jalvoza.alphabetlao.fragment.NumberLao_ImagePagerFragment;
import com.jalvoza.alphabetlao.fragment.NumberLao_ViewPagerFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

public class NumberLaoActivity extends AppCompatActivity {
    private static final String SCREEN_NAME = "Screen";
    /**
     * One clip per digit, indexed by currentPosition; its ten entries set the 0..9 range that the
     * Next and Prev handlers wrap within.
     */
    public static final int PLAY_NUMBER[] = {R.raw.laonum00, R.raw.laonum01, R.raw.laonum02, R.raw.laonum03, R.raw.laonum04,
            R.raw.laonum05, R.raw.laonum06, R.raw.laonum07, R.raw.laonum08, R.raw.laonum09};
    private ImageButton imageButton_Menu, imageButton_More, imageButton_Prev, imageButton_Next;
    /**
     * Static, so the digit index is kept across instances of this activity; it must be in 0..9
     * whenever PLAY_NUMBER is indexed.
     */
    public static int currentPosition;
    private FragmentManager fragmentManager;
    /**
     * True while the digit view is showing; More sets it false when the grid opens, and the next
     * back press then closes the grid instead of finishing.
     */
    public static boolean CHECK_STATUS = true;
    /**
     * Theme index read from the "Themes" preference in onCreate, with 0 as the default.
     */
    public static int CHECK_THEMES = 0;
    private static final String THEME_NAME = "Themes";
    /**
     * Read from the "Screen" preference with 800 as the default, both in onCreate and again just
     * before the grid fragment is created.
     */
    public static int SCREEN_WIDTH = 800;
    public SharedPreferences sharedPreferences;

    private AdView adView;

    private static final String PREF_NAME = "config";
    private static final String KEY_CURRENT_POSITION = "KEY_CURRENT_POSITION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_drawing);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Deferred with post, so the banner is sized and loaded after onCreate returns and the
        // container is attached.
        adContainerView.post(this::loadBanner);

        sharedPreferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        CHECK_THEMES = sharedPreferences.getInt(THEME_NAME, 0);
        SCREEN_WIDTH = sharedPreferences.getInt(SCREEN_NAME, 800);

        fragmentManager = getSupportFragmentManager();
        // On recreation only the saved position is restored (default 1). Fragments come back
        // through the framework's own restore in super.onCreate.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION, 1);
            savedInstanceState.clear();
        } else {
            // Fresh start: reset the shared flags, count this visit toward the ad threshold, and
            // open on digit 1 with its clip.
            CHECK_STATUS = true;
            currentPosition = 1;
            MainMenuActivity.CHECK_BRUSH = false;
            MainActivity.COUNT_ADM++;
            playSound(this, PLAY_NUMBER[currentPosition]);

            // The replace empties fragment_container, then the two adds stack the view pager and
            // the drawing layer on it; each is a separate commit, and they apply in this order, so
            // repeated rebuilds do not pile up fragments.
            if (!fragmentManager.isDestroyed()) {
                fragmentManager.beginTransaction().replace(R.id.fragment_container, new NumberLao_ImagePagerFragment(), "NumberLao_ImagePagerFragment").commit();
                fragmentManager.beginTransaction().add(R.id.fragment_container, new NumberLao_ViewPagerFragment(), "NumberLao_ViewPagerFragment").commit();
                fragmentManager.beginTransaction().add(R.id.fragment_container, new DrawingFragment(), "DrawingFragment").commit();
            }
        }

        imageButton_Menu = findViewById(R.id.imageButton_Menu);
        imageButton_Menu.setOnClickListener(view -> {
            Animation animation = AnimationUtils.loadAnimation(NumberLaoActivity.this, R.anim.bounce);
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            animation.setInterpolator(interpolator);
            imageButton_Menu.startAnimation(animation);
            // The bounce runs even while CHECK_BRUSH is set, but leaving is blocked. Example:
            // starting from 0, COUNT_ADM reaches 2 on the second fresh visit, so leaving then
            // resets it to 0 and opens AdMobActivity before finishing.
            if (!MainMenuActivity.CHECK_BRUSH) {
                if (MainActivity.COUNT_ADM >= 2) {
                    MainActivity.COUNT_ADM = 0;
                    startActivity(new Intent(NumberLaoActivity.this, AdMobActivity.class));
                }
                finish();
            }
        });

        imageButton_More = findViewById(R.id.imageButton_More);
        imageButton_More.setOnClickListener(view -> {
            if (!MainMenuActivity.CHECK_BRUSH) {
                Animation animation = AnimationUtils.loadAnimation(NumberLaoActivity.this, R.anim.bounce);
                BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                animation.setInterpolator(interpolator);
                imageButton_More.startAnimation(animation);
                // Marks the grid as open, so that onBackPressed swaps the grid container's content
                // instead of finishing.
                CHECK_STATUS = false;
                SCREEN_WIDTH = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt(SCREEN_NAME, 800);
                // Releases the current digit clip so that the button sound does not overlap it.
                NumberLaoActivity.stopIfPlaying();
                playSound(NumberLaoActivity.this,  R.raw.button_more);
                if (!fragmentManager.isDestroyed()) {
                    // The grid goes into its own container, so the digit fragments in
                    // fragment_container are left in place.
                    fragmentManager.beginTransaction().replace(R.id.fragment_container_grid, new NumberLao_GridFragment(), "NumberLao_GridFragment").commit();
                }
            }
        });

        imageButton_Next = findViewById(R.id.imageButton_Next);
        imageButton_Next.setOnClickListener(view -> {
            if (!MainMenuActivity.CHECK_BRUSH) {
                Animation animation = AnimationUtils.loadAnimation(NumberLaoActivity.this, R.anim.bounce);
                BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                animation.setInterpolator(interpolator);
                imageButton_Next.startAnimation(animation);
                // Wrap forward: from 9 the index becomes 10, fails the range check, and the else
                // branch sets it to 0 and plays digit 0.
                currentPosition++;
                if (currentPosition >= 0 && currentPosition < 10) {
                    playSound(this, PLAY_NUMBER[currentPosition]);
                    if (!fragmentManager.isDestroyed()) {
                        fragmentManager.beginTransaction().replace(R.id.fragment_container, new NumberLao_ImagePagerFragment(), "NumberLao_ImagePagerFragment").commit();
                        fragmentManager.beginTransaction().add(R.id.fragment_container, new NumberLao_ViewPagerFragment(), "NumberLao_ViewPagerFragment").commit();
                        fragmentManager.beginTransaction().add(R.id.fragment_container, new DrawingFragment(), "DrawingFragment").commit();
                    }
                } else {
                    currentPosition = 0;
                    playSound(this, PLAY_NUMBER[currentPosition]);
                    if (!fragmentManager.isDestroyed()) {
                        fragmentManager.beginTransaction().replace(R.id.fragment_container, new NumberLao_ImagePagerFragment(), "NumberLao_ImagePagerFragment").commit();
                        fragmentManager.beginTransaction().add(R.id.fragment_container, new NumberLao_ViewPagerFragment(), "NumberLao_ViewPagerFragment").commit();
                        fragmentManager.beginTransaction().add(R.id.fragment_container, new DrawingFragment(), "DrawingFragment").commit();
                    }
                }
            }
        });

        imageButton_Prev = findViewById(R.id.imageButton_Prev);
        imageButton_Prev.setOnClickListener(view -> {
            if (!MainMenuActivity.CHECK_BRUSH) {
                Animation animation = AnimationUtils.loadAnimation(NumberLaoActivity.this, R.anim.bounce);
                BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                animation.setInterpolator(interpolator);
                imageButton_Prev.startAnimation(animation);
                // Wrap backward: from 0 the index becomes -1, fails the range check, and the else
                // branch jumps to 9.
                currentPosition--;
                if (currentPosition >= 0 && currentPosition < 10) {
                    playSound(this, PLAY_NUMBER[currentPosition]);
                    if (!fragmentManager.isDestroyed()) {
                        fragmentManager.beginTransaction().replace(R.id.fragment_container, new NumberLao_ImagePagerFragment(), "NumberLao_ImagePagerFragment").commit();
                        fragmentManager.beginTransaction().add(R.id.fragment_container, new NumberLao_ViewPagerFragment(), "NumberLao_ViewPagerFragment").commit();
                        fragmentManager.beginTransaction().add(R.id.fragment_container, new DrawingFragment(), "DrawingFragment").commit();
                    }
                } else {
                    currentPosition = 9;
                    playSound(this, PLAY_NUMBER[currentPosition]);
                    if (!fragmentManager.isDestroyed()) {
                        fragmentManager.beginTransaction().replace(R.id.fragment_container, new NumberLao_ImagePagerFragment(), "NumberLao_ImagePagerFragment").commit();
                        fragmentManager.beginTransaction().add(R.id.fragment_container, new NumberLao_ViewPagerFragment(), "NumberLao_ViewPagerFragment").commit();
                        fragmentManager.beginTransaction().add(R.id.fragment_container, new DrawingFragment(), "DrawingFragment").commit();
                    }
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Read back in onCreate's restore branch, which falls back to 1 if the key is missing.
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_POSITION, currentPosition);
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private void loadBanner() {
        // Puts a child-directed tag and a G maximum content rating into the global MobileAds
        // configuration before the request, so this request and later ones carry them.
        RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
        builder.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
        builder.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G);
        MobileAds.setRequestConfiguration(builder.build());

        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // The ad size is set before loadAd, which needs it.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
        // The listener is attached after loadAd. Only onAdLoaded does anything, turning the banner
        // strip white; a failed load leaves the strip unchanged.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                LinearLayout linearLayout = findViewById(R.id.linearLayout_banner);
                linearLayout.setBackgroundResource(R.color.white);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            }

            @Override
            public void onAdOpened() {
            }


            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    // Determine the screen width to use for the ad width.
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Pixels divided by density gives dp. Example: 1080 px at density 2.625 is 411.4, which is
        // truncated to a 411 dp banner width.
        int adWidth = (int) (adWidthPixels / density);

        // The adaptive banner takes the full device width converted to dp
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Static and shared by every playSound call, so starting a clip first releases the previous
     * one and at most one clip plays at a time.
     */
    private static MediaPlayer mdPlayer = null;
    /**
     * Releases any earlier player, creates a player for the raw resource and starts it. Exceptions
     * while starting are swallowed. On completion the player releases itself, while the field
     * keeps the reference until the next stopIfPlaying clears it.
     */
    public static void playSound(Context context, int raw) {
        stopIfPlaying();
        mdPlayer = MediaPlayer.create(context, raw);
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
     * Does nothing when no player is held; otherwise releases the player and clears the field. An
     * IllegalStateException is printed rather than thrown.
     */
    public static void stopIfPlaying() {
        try {
            if (mdPlayer != null){
                mdPlayer.release();
                mdPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key is ignored entirely while CHECK_BRUSH is set.
        if (!MainMenuActivity.CHECK_BRUSH) {
            if (CHECK_STATUS) {
                if (MainActivity.COUNT_ADM >= 2) {
                    MainActivity.COUNT_ADM = 0;
                    startActivity(new Intent(this, AdMobActivity.class));
                }
                finish();
            } else {
                // With the grid open, back puts ImagePager2Fragment into the grid container and
                // returns to the digit state without leaving.
                fragmentManager.beginTransaction().replace(R.id.fragment_container_grid, new ImagePager2Fragment(), "Alphabet_GridFragment").commit();
                CHECK_STATUS = true;
            }
        }
    }

}
