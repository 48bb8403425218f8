package com.jalvoza.alphabetlao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the app's tests share: a device that plays any clip, the app started from its launcher
 * intent, and the screens that a click opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final Context context = RuntimeEnvironment.getApplication();
    private final List<MediaPlayer> players = new ArrayList<>();
    private ActivityController<? extends Activity> started;

    @Before
    public void setUpDevice() {
        // Frames come only as the clock moves, so the launch screen's endless bounce cannot keep
        // the looper busy for ever.
        ShadowChoreographer.setPaused(true);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The visit count is static, so it outlives the previous test's app.
        MainActivity.COUNT_ADM = 0;
    }

    /**
     * Starts the activity that the manifest's launcher intent names.
     */
    protected Activity launch() throws ClassNotFoundException {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(intent);
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /**
     * Clicks the button and starts the activity that the click asked for.
     */
    protected <T extends Activity> T open(Activity from, int buttonId, Class<T> expected) {
        click(from.findViewById(buttonId));
        return next(from, expected);
    }

    /**
     * Starts the activity that the screen last asked for, which must be the expected one.
     */
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        started = controller;
        return controller.get();
    }

    /**
     * Destroys the screen that next() started and creates it again from its saved state, as a
     * rotation does, and returns the new one.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        assertSame(activity, started.get());
        Bundle state = new Bundle();
        started.pause().stop().saveInstanceState(state).destroy();
        ActivityController<T> controller = Robolectric.buildActivity((Class<T>) activity.getClass(),
                activity.getIntent()).setup(state);
        started = controller;
        idle();
        return controller.get();
    }

    /**
     * Opens a lesson the way a child does: launcher, Play, then the menu button.
     */
    protected <T extends Activity> T lesson(int menuButtonId, Class<T> expected) throws ClassNotFoundException {
        MainMenuActivity menu = open(launch(), R.id.main_ImgBtn_Play, MainMenuActivity.class);
        return open(menu, menuButtonId, expected);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Runs what is due within the next frame: posts, layout and drawing.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Lets Glide's threads finish their loads and deliver them on the main thread.
     */
    protected static void idleGlide() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(10);
        }
    }

    protected static int backgroundOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    protected static <F extends Fragment> F fragment(Activity activity, Class<F> type) {
        Fragment fragment = ((AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(type.getSimpleName());
        assertTrue(type.getSimpleName() + " is not shown", type.isInstance(fragment));
        return type.cast(fragment);
    }

    /**
     * The newest player made for the raw clip.
     */
    protected MediaPlayer player(int raw) {
        DataSource clip = DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + raw);
        for (int i = players.size() - 1; i >= 0; i--) {
            if (clip.equals(shadowOf(players.get(i)).getDataSource())) {
                return players.get(i);
            }
        }
        throw new AssertionError("no player for " + context.getResources().getResourceEntryName(raw));
    }

    protected void assertPlaying(int raw) {
        assertTrue(context.getResources().getResourceEntryName(raw) + " is not playing", player(raw).isPlaying());
    }
}
