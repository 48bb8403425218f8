/*
 * Runs a lesson screen that steps through ten number sounds and shows, for the current number, an
 * image pager, a view pager and a drawing fragment stacked in one container. The index lives in
 * the public static currentPosition, starts at 1 on a fresh launch, and is saved and restored
 * across recreation. Next and Prev wrap it within 0..9, play the matching sound through one static
 * MediaPlayer, and rebuild the three fragments. More opens a grid in a second container and clears
 * CHECK_STATUS, so Back restores a pager there instead of leaving, and a child-directed adaptive
 * banner follows the activity's lifecycle.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalvoza.alphabetlao.BounceInterpolator_Show;
import com.jalvoza.alphabetlao.MainActivity;
import com.jalvoza.alphabetlao.MainMenuActivity;
import com.jalvoza.alphabetlao.R;
import com.jalvoza.alphabetlao.fragment.DrawingFragment;
import com.jalvoza.alphabetlao.fragment.ImagePager2Fragment;
import com.jalvoza.alphabetlao.fragment.Number_GridFragment;
import com.jalvoza.alphabetlao.fragment.Number_ImagePagerFragment;
import com.jalvoza.alphabetlao.fragment.Number_ViewPagerFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

public class NumberActivity extends AppCompatActivity {

    private static final String PREF_NAME = "config";
    private static final String THEME_NAME = "Themes";
    private static final String SCREEN_NAME = "Screen";

    /**
     * Ten raw sounds indexed by currentPosition; the wrap literals 10 and 9 in Next and Prev must
     * match this length.
     */
    public static final int[] PLAY_NUMBER = new int[]{
            R.raw.laonum00,
            R.raw.laonum01,
            R.raw.laonum02,
            R.raw.laonum03,
            R.raw.laonum04,
            R.raw.laonum05,
            R.raw.laonum06,
            R.raw.laonum07,
            R.raw.laonum08,
            R.raw.laonum09,

    };

    public SharedPreferences sharedPreferences;
    /**
     * Static values loaded from the "config" preferences in onCreate; SCREEN_WIDTH defaults to 800
     * when "Screen" is absent.
     */
    public static int CHECK_THEMES;
    public static int SCREEN_WIDTH = 800;
    private static final String KEY_CURRENT_POSITION = "KEY_CURRENT_POSITION";
    public static int currentPosition;

    /**
     * True while the number pagers show, false while the grid from More is open; onBackPressed
     * branches on it.
     */
    public static boolean CHECK_STATUS = true;
    private ImageButton imageButton_Menu, imageButton_Next, imageButton_Prev, imageButton_More;
    private FragmentManager fragmentManager;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is requested before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_drawing);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // Deferred so the ad view is attached before loadBanner sizes it and requests an ad.
        adContainerView.post(this::loadBanner);

        sharedPreferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        CHECK_THEMES = sharedPreferences.getInt(THEME_NAME, 0);
        SCREEN_WIDTH = sharedPreferences.getInt(SCREEN_NAME, 800);

        fragmentManager = getSupportFragmentManager(); // Fragment Manager
        // Fragments are restored by the FragmentManager in super.onCreate, so only the index is
        // read here; the default 1 matches the fresh-start index.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION, 1);
            savedInstanceState.clear();
        } else {
            CHECK_STATUS = true;
            // A fresh launch begins at index 1, so laonum01 plays first rather than laonum00. The
            // launch also clears the brush flag and counts one visit toward the ad threshold.
            currentPosition = 1;
            MainMenuActivity.CHECK_BRUSH = false;
            MainActivity.COUNT_ADM += 1;
            playSound(this, PLAY_NUMBER[currentPosition]);

            if (!fragmentManager.isDestroyed()) {
                Fragment imagesFragmentPager = new Number_ImagePagerFragment();
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, imagesFragmentPager, Number_ImagePagerFragment.class.getSimpleName())
                        .commit();

                Fragment numberFragmentViewPager = new Number_ViewPagerFragment();
                fragmentManager.beginTransaction()
                        .add(R.id.fragment_container, numberFragmentViewPager, Number_ViewPagerFragment.class.getSimpleName())
                        .commit();

                Fragment drawingFragment = new DrawingFragment();
                fragmentManager.beginTransaction()
                        .add(R.id.fragment_container, drawingFragment, DrawingFragment.class.getSimpleName())
                        .commit();
            }
        }

        imageButton_Menu = findViewById(R.id.imageButton_Menu);
        imageButton_Menu.setOnClickListener(v -> {
            // Unlike the other buttons, Menu plays its bounce even while the brush flag is set;
            // only the ad check and finish are skipped then.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
            BounceInterpolator_Show bounceInterpolator = new BounceInterpolator_Show(0.2, 20);
            animation.setInterpolator(bounceInterpolator);
            imageButton_Menu.startAnimation(animation);
            if (!MainMenuActivity.CHECK_BRUSH) {
                // From the second counted visit the counter resets and AdMobActivity opens before
                // this screen finishes; for example, 1 becomes 2 on launch, then 0 here.
                if (MainActivity.COUNT_ADM >= 2) {
                    MainActivity.COUNT_ADM = 0;
                    startActivity(new Intent(this, AdMobActivity.class));
                }
                finish();
            }
        });

        imageButton_More = findViewById(R.id.imageButton_More);
        imageButton_More.setOnClickListener(v -> {
            if (!MainMenuActivity.CHECK_BRUSH) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
                BounceInterpolator_Show bounceInterpolator = new BounceInterpolator_Show(0.2, 20);
                animation.setInterpolator(bounceInterpolator);
                imageButton_More.startAnimation(animation);
                CHECK_STATUS = false;
                // Re-reads the stored width in case it changed after onCreate; the grid replaces
                // only fragment_container_grid, leaving the number fragments under it.
                SCREEN_WIDTH = getSharedPreferences(PREF_NAME, MODE_PRIVATE).getInt(SCREEN_NAME, 800);
                stopIfPlaying();
                playSound(this, R.raw.button_more);
                if (!fragmentManager.isDestroyed()) {
                    Fragment numberFragmentGrid = new Number_GridFragment();
                    fragmentManager.beginTransaction()
                            .replace(R.id.fragment_container_grid, numberFragmentGrid, Number_GridFragment.class.getSimpleName())
                            .commit();
                }
            }
        });

        imageButton_Next = findViewById(R.id.imageButton_Next);
        imageButton_Next.setOnClickListener(v -> {
            if (!MainMenuActivity.CHECK_BRUSH) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
                BounceInterpolator_Show bounceInterpolator = new BounceInterpolator_Show(0.2, 20);
                animation.setInterpolator(bounceInterpolator);
                imageButton_Next.startAnimation(animation);
                ++currentPosition;
                // At index 9, ++ gives 10, which resets to 0, so laonum00 plays next.
                if (currentPosition >= 10) {
                    currentPosition = 0;
                }
                // The sound starts before the fragments reading the new index are committed.
                playSound(this, PLAY_NUMBER[currentPosition]);

                if (!fragmentManager.isDestroyed()) {
                    Fragment imagesFragmentPager = new Number_ImagePagerFragment();
                    fragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, imagesFragmentPager, Number_ImagePagerFragment.class.getSimpleName())
                            .commit();

                    Fragment numberFragmentViewPager = new Number_ViewPagerFragment();
                    fragmentManager.beginTransaction()
                            .add(R.id.fragment_container, numberFragmentViewPager, Number_ViewPagerFragment.class.getSimpleName())
                            .commit();

                    Fragment drawingFragment = new DrawingFragment();
                    fragmentManager.beginTransaction()
                            .add(R.id.fragment_container, drawingFragment, DrawingFragment.class.getSimpleName())
                            .commit();
                }
            }
        });

        imageButton_Prev = findViewById(R.id.imageButton_Prev);
        imageButton_Prev.setOnClickListener(v -> {
            if (!MainMenuActivity.CHECK_BRUSH) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
                BounceInterpolator_Show bounceInterpolator = new BounceInterpolator_Show(0.2, 20);
                animation.setInterpolator(bounceInterpolator);
                imageButton_Prev.startAnimation(animation);
                --currentPosition;
                // At index 0, -- gives -1, which becomes 9, so laonum09 plays.
                if (currentPosition <= -1) {
                    currentPosition = 9;
                }
                playSound(this, PLAY_NUMBER[currentPosition]);

                if (!fragmentManager.isDestroyed()) {
                    Fragment imagesFragmentPager = new Number_ImagePagerFragment();
                    fragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, imagesFragmentPager, Number_ImagePagerFragment.class.getSimpleName())
                            .commit();

                    Fragment numberFragmentViewPager = new Number_ViewPagerFragment();
                    fragmentManager.beginTransaction()
                            .add(R.id.fragment_container, numberFragmentViewPager, Number_ViewPagerFragment.class.getSimpleName())
                            .commit();

                    Fragment drawingFragment = new DrawingFragment();
                    fragmentManager.beginTransaction()
                            .add(R.id.fragment_container, drawingFragment, DrawingFragment.class.getSimpleName())
                            .commit();
                }
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate return to the same number after a configuration change.
        outState.putInt(KEY_CURRENT_POSITION, currentPosition);
    }

    @Override
    public void onPause() {
        // adView is null only before onCreate builds it; pause happens before super.onPause and
        // resume after super.onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // Releases the ad view's resources before the activity is torn down.
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Sets the global child-directed, G-rated request configuration first so it covers this
     * request, then sets the adaptive size before loadAd, as adaptive banners require.
     */
    private void loadBanner() {
        // Child-directed settings with a G content rating.
        RequestConfiguration requestConfiguration
                = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
        // The load completes asynchronously, so this listener still receives its result. A
        // successful load paints the banner strip white, and the other callbacks do nothing.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                LinearLayout linearLayout = findViewById(R.id.linearLayout_banner);
                linearLayout.setBackgroundResource(R.color.white);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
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

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixel width divided by density gives dp, truncated; for example, 720 px at density 2.0
        // gives 360 dp.
        int adWidth = (int) (widthPixels / density);

        // Return the adaptive banner size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Shared by all instances of this class and separate from AlphabetActivity's player.
     */
    private static MediaPlayer mdPlayer;

    /**
     * Any earlier player is released first, and a new one is created and started. Playback
     * exceptions are ignored, and the player releases itself when the clip finishes.
     */
    public static void playSound(Context context, int mediaId) {
        stopIfPlaying();
        mdPlayer = MediaPlayer.create(context, mediaId);
        try {
            if (mdPlayer.isPlaying()) {
                mdPlayer.stop();
                mdPlayer.release();
                mdPlayer = MediaPlayer.create(context, mediaId);
            }
            mdPlayer.start();
        } catch (Exception ignored) {
        }
        mdPlayer.setOnCompletionListener(MediaPlayer::release);
    }

    /**
     * Release plus null leaves the field empty, so repeated calls do nothing.
     */
    public static void stopIfPlaying() {
        try {
            if (mdPlayer != null) {
                mdPlayer.release();
                mdPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // In number mode Back applies the ad threshold and finishes. In grid mode it puts
        // ImagePager2Fragment in the grid container, tagged "Alphabet_GridFragment", and sets
        // CHECK_STATUS back to true, so the next Back leaves.
        if (!MainMenuActivity.CHECK_BRUSH) {
            if (CHECK_STATUS) {
                if (MainActivity.COUNT_ADM >= 2) {
                    MainActivity.COUNT_ADM = 0;
                    startActivity(new Intent(this, AdMobActivity.class));
                }
                finish();
            } else {
                Fragment imagePager2Fragment = new ImagePager2Fragment();
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container_grid, imagePager2Fragment, "Alphabet_GridFragment")
                        .commit();
                CHECK_STATUS = true;
            }
        }
    }

}
