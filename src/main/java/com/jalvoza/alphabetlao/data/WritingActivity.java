/*
 * Hosts the writing practice screen. A fresh start plays an intro clip and stacks an image pager,
 * a view pager and a drawing fragment in fragment_writ_container, with an adaptive banner ad
 * loaded after onCreate. Only the Menu button is wired, and its exit and the back key are blocked
 * while MainMenuActivity.CHECK_BRUSH is true. MainActivity.COUNT_ADM goes up on each fresh start
 * and opens AdMobActivity on exit once it reaches 2. playSound and stopIfPlaying manage this
 * class's own static MediaPlayer.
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
import com.jalvoza.alphabetlao.fragment.Writing_ImagePagerFragment;
import com.jalvoza.alphabetlao.fragment.Writing_ViewPagerFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

public class WritingActivity extends AppCompatActivity {
    private static final String PREF_NAME = "config";
    private static final String KEY_CURRENT_POSITION = "KEY_CURRENT_POSITION";
    /**
     * Static index kept across instances: a fresh start sets it to 0, and a restore without the
     * key gives 1.
     */
    public static int currentPosition = 0;

    private FragmentManager fragmentManager;
    /**
     * Checked by onBackPressed: true means back leaves the screen, false means back swaps in
     * ImagePager2Fragment. This class only ever sets it to true.
     */
    public static boolean CHECK_STATUS = true;
    public static int CHECK_THEMES = 0;
    public SharedPreferences sharedPreferences;

    private static final String THEME_NAME = "Themes";
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_writing);

        FrameLayout adContainerView = findViewById(R.id.ad_view_writ_container);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Posted, so the banner is sized and loaded after onCreate returns.
        adContainerView.post(this::loadBanner);

        sharedPreferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        CHECK_THEMES = sharedPreferences.getInt(THEME_NAME, 0);

        // On recreation only the saved position is restored. Fragments come back through the
        // framework's own restore in super.onCreate.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION, 1);
            savedInstanceState.clear();
        } else {
            // Fresh start: reset the shared flags, count the visit toward the ad threshold, and
            // play the intro clip.
            CHECK_STATUS = true;
            currentPosition = 0;
            MainMenuActivity.CHECK_BRUSH = false;
            MainActivity.COUNT_ADM++;
            playSound(this, R.raw.practicewriting);

            // fragmentManager is assigned only on this fresh-start path.
            fragmentManager = getSupportFragmentManager();
            if (!fragmentManager.isDestroyed()) {
                // The replace empties the container before the two adds stack on it; the commits
                // apply in order.
                fragmentManager.beginTransaction().replace(R.id.fragment_writ_container, new Writing_ImagePagerFragment(), "Writing_ImagePagerFragment").commit();
                // These adds are recorded on the back stack, but onBackPressed here does not call
                // super, so the back key does not pop them.
                fragmentManager.beginTransaction().add(R.id.fragment_writ_container, new Writing_ViewPagerFragment(), "Writing_ViewPagerFragment").addToBackStack(null).commit();
                fragmentManager.beginTransaction().add(R.id.fragment_writ_container, new DrawingFragment(), "DrawingFragment").addToBackStack(null).commit();
            }
        }

        ImageButton imageButton_Menu = findViewById(R.id.imageButton_Menu);
        imageButton_Menu.setOnClickListener(view -> {
            Animation animation = AnimationUtils.loadAnimation(WritingActivity.this, R.anim.bounce);
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            animation.setInterpolator(interpolator);
            imageButton_Menu.startAnimation(animation);
            // The animation runs either way; leaving is blocked while CHECK_BRUSH is set. With
            // COUNT_ADM at 2 or more, it is reset to 0 and AdMobActivity opens before this
            // activity finishes.
            if (!MainMenuActivity.CHECK_BRUSH) {
                if (MainActivity.COUNT_ADM >= 2) {
                    MainActivity.COUNT_ADM = 0;
                    startActivity(new Intent(WritingActivity.this, AdMobActivity.class));
                }
                finish();
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate's restore branch.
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
        // Global MobileAds configuration: the child-directed tag and the G rating apply to this
        // request and to later ones.
        RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
        builder.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
        builder.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G);
        MobileAds.setRequestConfiguration(builder.build());

        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
        // Only onAdLoaded acts, turning the writing banner strip white; a failure leaves the strip
        // as it is.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                LinearLayout linearLayout = findViewById(R.id.linearLayout_writ_banner);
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

        // Pixels divided by density gives dp. Example: 720 px at density 2.0 is a 360 dp banner
        // width.
        int adWidth = (int) (adWidthPixels / density);

        // The adaptive banner takes the full device width converted to dp
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Separate from NumberLaoActivity's player, so stopping one does not stop a clip started
     * through the other.
     */
    private static MediaPlayer mdPlayer = null;
    /**
     * Releases the earlier player first, then creates and starts a new one. Errors while starting
     * are swallowed, and the player releases itself on completion.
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
     * Does nothing if no player is held; otherwise releases the player and clears the field.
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
        if (!MainMenuActivity.CHECK_BRUSH) {
            if (CHECK_STATUS) {
                if (MainActivity.COUNT_ADM >= 2) {
                    MainActivity.COUNT_ADM = 0;
                    startActivity(new Intent(this, AdMobActivity.class));
                }
                finish();
            } else {
                // When CHECK_STATUS is false, back puts ImagePager2Fragment into
                // fragment_container_grid and restores the leave-on-back state.
                fragmentManager.beginTransaction().replace(R.id.fragment_container_grid, new ImagePager2Fragment(), "Alphabet_GridFragment").commit();
                CHECK_STATUS = true;
            }
        }
    }
}
