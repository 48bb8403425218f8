/*
 * Runs a lesson screen that steps through 27 letter sounds and shows, for the current letter, an
 * image pager, a view pager and a drawing fragment stacked in one container. The position lives in
 * the public static currentPosition, so other classes can read it, and it is saved in
 * onSaveInstanceState and read back in onCreate. Next and Prev wrap the index, play the matching
 * sound through one static MediaPlayer, and rebuild the three fragments. More puts a grid in a
 * second container and clears CHECK_STATUS, so Back then restores a pager there instead of
 * leaving. The buttons and Back do nothing while MainMenuActivity.CHECK_BRUSH is true, and a
 * child-directed adaptive banner follows the activity's lifecycle.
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
import com.jalvoza.alphabetlao.fragment.Alphabet_GridFragment;
import com.jalvoza.alphabetlao.fragment.Alphabet_ImagePagerFragment;
import com.jalvoza.alphabetlao.fragment.Alphabet_ViewPagerFragment;
import com.jalvoza.alphabetlao.fragment.DrawingFragment;
import com.jalvoza.alphabetlao.fragment.ImagePager2Fragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

public class AlphabetActivity extends AppCompatActivity {

    private static final String PREF_NAME = "config";
    private static final String THEME_NAME = "Themes";
    private static final String SCREEN_NAME = "Screen";

    /**
     * One raw sound per letter, indexed by currentPosition. Its 27 entries match the literals 27
     * and 26 in the Next and Prev wrap checks, so changing its length means changing those
     * literals too.
     */
    public static final int[] PLAY_ALPHABET = new int[]{
            R.raw.lao_01,
            R.raw.lao_02,
            R.raw.lao_03,
            R.raw.lao_04,
            R.raw.lao_05,
            R.raw.lao_06,
            R.raw.lao_07,
            R.raw.lao_08,
            R.raw.lao_09,
            R.raw.lao_10,
            R.raw.lao_11,
            R.raw.lao_12,
            R.raw.lao_13,
            R.raw.lao_14,
            R.raw.lao_15,
            R.raw.lao_16,
            R.raw.lao_17,
            R.raw.lao_18,
            R.raw.lao_19,
            R.raw.lao_20,
            R.raw.lao_21,
            R.raw.lao_22,
            R.raw.lao_23,
            R.raw.lao_24,
            R.raw.lao_25,
            R.raw.lao_26,
            R.raw.lao_27,

    };

    public SharedPreferences sharedPreferences;
    /**
     * Both values are static and loaded from the "config" preferences in onCreate; SCREEN_WIDTH
     * falls back to 800 when the "Screen" key has never been written.
     */
    public static int CHECK_THEMES;
    public static int SCREEN_WIDTH = 800;

    private static final String KEY_CURRENT_POSITION = "KEY_CURRENT_POSITION";
    public static int currentPosition;
    /**
     * True while the letter pagers are showing and false after More opens the grid; onBackPressed
     * uses it to choose between leaving the screen and closing the grid.
     */
    public static boolean CHECK_STATUS = true;
    private ImageButton imageButton_Menu, imageButton_Next, imageButton_Prev, imageButton_More;
    private FragmentManager fragmentManager;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the first layout pass already runs without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_drawing);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // Posting defers loadBanner until onCreate has returned and the container is attached, so
        // the ad view is in the hierarchy when its size is set and the request is sent.
        adContainerView.post(this::loadBanner);

        sharedPreferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        CHECK_THEMES = sharedPreferences.getInt(THEME_NAME, 0);
        SCREEN_WIDTH = sharedPreferences.getInt(SCREEN_NAME, 800);

        fragmentManager = getSupportFragmentManager(); // Fragment Manager
        // On recreation the FragmentManager has already restored its fragments in super.onCreate,
        // so only the index is read back; adding the three fragments again here would stack
        // duplicates.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION, 0);
            savedInstanceState.clear();
        } else {
            // Fresh start: first letter, brush flag off, and one more visit counted toward the
            // ad-screen threshold that the Menu and Back handlers check.
            CHECK_STATUS = true;
            currentPosition = 0;
            MainMenuActivity.CHECK_BRUSH = false;
            MainActivity.COUNT_ADM += 1;
            playSound(this, PLAY_ALPHABET[currentPosition]);

            if (!fragmentManager.isDestroyed()) {
                Fragment imagesFragmentPager = new Alphabet_ImagePagerFragment();
                // The replace empties fragment_container, and the two add calls then stack the
                // view pager and the drawing fragment above it in commit order; each commit runs
                // asynchronously after this handler returns.
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, imagesFragmentPager, Alphabet_ImagePagerFragment.class.getSimpleName())
                        .commit();

                Fragment alphabetFragmentViewPager = new Alphabet_ViewPagerFragment();
                fragmentManager.beginTransaction()
                        .add(R.id.fragment_container, alphabetFragmentViewPager, Alphabet_ViewPagerFragment.class.getSimpleName())
                        .commit();

                Fragment drawingFragment = new DrawingFragment();
                fragmentManager.beginTransaction()
                        .add(R.id.fragment_container, drawingFragment, DrawingFragment.class.getSimpleName())
                        .commit();
            }
        }
        imageButton_Menu = findViewById(R.id.imageButton_Menu);
        imageButton_Menu.setOnClickListener(v -> {
            if (!MainMenuActivity.CHECK_BRUSH) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
                BounceInterpolator_Show bounceInterpolator = new BounceInterpolator_Show(0.2, 20);
                animation.setInterpolator(bounceInterpolator);
                imageButton_Menu.startAnimation(animation);
                // The threshold is reached on the second counted visit. For example, a counter of
                // 1 becomes 2 in onCreate, so this press resets it to 0 and opens AdMobActivity
                // before the screen finishes.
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
                // SCREEN_WIDTH is read again from preferences because the stored value may have
                // changed since onCreate; the grid fragment goes into fragment_container_grid, so
                // the letter fragments stay in place.
                SCREEN_WIDTH = getSharedPreferences(PREF_NAME, MODE_PRIVATE).getInt(SCREEN_NAME, 800);
                stopIfPlaying();
                playSound(this, R.raw.button_more);
                if (!fragmentManager.isDestroyed()) {
                    Fragment alphabetFragmentGrid = new Alphabet_GridFragment();
                    fragmentManager.beginTransaction()
                            .replace(R.id.fragment_container_grid, alphabetFragmentGrid, Alphabet_GridFragment.class.getSimpleName())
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
                // Wraps past the last letter. At index 26, ++ gives 27, which resets to 0, so
                // lao_01 plays next.
                if (currentPosition >= 27) {
                    currentPosition = 0;
                }
                // The sound starts at once, while the fragments showing the new index are built by
                // the commits that follow.
                playSound(this, PLAY_ALPHABET[currentPosition]);

                if (!fragmentManager.isDestroyed()) {
                    Fragment imagesFragmentPager = new Alphabet_ImagePagerFragment();
                    fragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, imagesFragmentPager, Alphabet_ImagePagerFragment.class.getSimpleName())
                            .commit();

                    Fragment alphabetFragmentViewPager = new Alphabet_ViewPagerFragment();
                    fragmentManager.beginTransaction()
                            .add(R.id.fragment_container, alphabetFragmentViewPager, Alphabet_ViewPagerFragment.class.getSimpleName())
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
                // Wraps below the first letter. At index 0, -- gives -1, which becomes 26, so
                // lao_27 plays.
                if (currentPosition <= -1) {
                    currentPosition = 26;
                }
                playSound(this, PLAY_ALPHABET[currentPosition]);

                if (!fragmentManager.isDestroyed()) {
                    Fragment imagesFragmentPager = new Alphabet_ImagePagerFragment();
                    fragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, imagesFragmentPager, Alphabet_ImagePagerFragment.class.getSimpleName())
                            .commit();

                    Fragment alphabetFragmentViewPager = new Alphabet_ViewPagerFragment();
                    fragmentManager.beginTransaction()
                            .add(R.id.fragment_container, alphabetFragmentViewPager, Alphabet_ViewPagerFragment.class.getSimpleName())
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
        // Stored under KEY_CURRENT_POSITION so onCreate can restore the same letter after a
        // configuration change.
        outState.putInt(KEY_CURRENT_POSITION, currentPosition);
    }

    @Override
    public void onPause() {
        // adView is null only before onCreate has built it, so each lifecycle hook checks it
        // before forwarding pause, resume or destroy.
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
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Writes the global MobileAds request configuration (child-directed treatment, maximum rating
     * G) before building the request, so these settings apply to this load and to later ones. The
     * adaptive size must be set before loadAd.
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
        // Loading is asynchronous, so a listener attached just after loadAd still receives the
        // result. Only a successful load has an effect here: it paints the banner strip white.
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

        // Converts physical pixels to density-independent width, truncated. For example, 1080 px
        // at density 2.625 gives 411.43, which becomes 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Return the adaptive banner size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * One player shared by every instance of this class, so starting a sound always replaces the
     * previous one.
     */
    private static MediaPlayer mdPlayer;

    /**
     * Releases any current player, then creates a new one for the resource and starts it.
     * Exceptions from playback are swallowed so a failed sound does not end the activity, and the
     * completion listener releases the player once the clip ends.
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
     * Releases rather than stops and then nulls the field, so a second call finds nothing to
     * release; it can be called when no sound has played.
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
        // In letter mode Back behaves like Menu, including the ad threshold, and then finishes. In
        // grid mode it puts ImagePager2Fragment in the grid container under the grid's tag and
        // returns to letter mode, so the next Back leaves the screen.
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
                        .replace(R.id.fragment_container_grid, imagePager2Fragment, Alphabet_GridFragment.class.getSimpleName())
                        .commit();
                CHECK_STATUS = true;
            }
        }
    }


}
