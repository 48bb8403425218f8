/*
 * Exercises the launch screen and the main menu: switching language, muting music, opening each
 * menu screen, and the dialogs that Back brings up. Tests start MainActivity through AppTest
 * helpers and tap views with click. They read results from shared preferences, from Robolectric's
 * record of started activities and shown dialogs, and from the media player that plays the launch
 * music. The rate prompt test depends on the "rate_app" preferences, which the app keeps between
 * Backs.
 */
package com.jalvoza.alphabetlao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import com.jalvoza.alphabetlao.data.AlphabetActivity;
import com.jalvoza.alphabetlao.data.NumberActivity;
import com.jalvoza.alphabetlao.data.NumberLaoActivity;
import com.jalvoza.alphabetlao.data.WritingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class LaunchScreenTest extends AppTest {

    @Test
    public void languageToggleSavesEnglishAndRestartsWithEnglishArtwork() throws Exception {
        Activity lao = launch();

        click(lao.findViewById(R.id.main_Button_language));

        // The default passed is true, so reading false proves that the app stored false.
        assertFalse(context.getSharedPreferences("config", 0).getBoolean("Language", true));
        assertTrue(lao.isFinishing());
        // The launch screen finishes and starts itself again. next fetches that new instance,
        // which must now show English artwork, and so must the menu opened from it.
        Activity english = next(lao, MainActivity.class);
        assertEquals(R.drawable.button_play_eng, backgroundOf(english.findViewById(R.id.main_ImgBtn_Play)));
        MainMenuActivity menu = open(english, R.id.main_ImgBtn_Play, MainMenuActivity.class);
        assertEquals(R.drawable.btn_eng_writing1, backgroundOf(menu.findViewById(R.id.menu_btn1)));
        assertEquals(R.drawable.frame_menu_eng, backgroundOf(menu.findViewById(R.id.linearLayout_Menu)));
    }

    @Test
    public void soundToggleMutesMusicAcrossPauseAndResume() throws Exception {
        ActivityController<?> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        // player returns the MediaPlayer for the launch music, so its state can be read directly.
        MediaPlayer music = player(R.raw.laomusic);

        click(activity.findViewById(R.id.main_button_sound));
        assertFalse(music.isPlaying());
        click(activity.findViewById(R.id.main_button_sound));
        assertTrue(music.isPlaying());

        click(activity.findViewById(R.id.main_button_sound));
        // The muted state must hold through a pause and a resume, so resuming must not restart the
        // music.
        controller.pause().resume();
        assertFalse(music.isPlaying());
    }

    @Test
    public void menuOpensEachScreenAndCancelCloses() throws Exception {
        MainMenuActivity menu = open(launch(), R.id.main_ImgBtn_Play, MainMenuActivity.class);
        int[] buttons = {R.id.menu_btn1, R.id.menu_btn2, R.id.menu_btn3, R.id.menu_btn4, R.id.menu_btn5};
        Class<?>[] screens = {AlphabetActivity.class, NumberLaoActivity.class, NumberActivity.class,
                WritingActivity.class, ThemesActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(menu.findViewById(buttons[i]));
            // Each tap starts one activity, and getNextStartedActivity takes the oldest intent not
            // yet read, so each pass sees the screen that its own button opened.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
        }

        click(menu.findViewById(R.id.btnMenu_cancel));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        Activity activity = launch();

        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        click(exit.findViewById(R.id.exit_No));
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.exit_Yes));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratePromptComesOnTheThirdBackAfterThreeDays() throws Exception {
        Activity activity = launch();
        SharedPreferences rate = context.getSharedPreferences("rate_app", 0);

        // Three Backs right after launch fall inside the three days, so no rate prompt appears.
        for (int i = 0; i < 3; i++) {
            activity.onBackPressed();
        }
        assertEquals("before three days", 0, rateDialogs());

        // Clearing the preferences restarts the count, so the next Back counts as the first one.
        rate.edit().clear().commit();
        activity.onBackPressed();
        activity.onBackPressed();
        // The app reads the wall clock, so the first counted Back is moved three days back.
        rate.edit().putLong("date_first_launch",
                rate.getLong("date_first_launch", 0) - Duration.ofDays(3).toMillis()).commit();
        // Backdating subtracts 259,200,000 ms, which is three days, so this third Back meets both
        // the count and the time.
        activity.onBackPressed();
        assertEquals(1, rateDialogs());
        // The neutral button is Later.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL));
        activity.onBackPressed();
        assertEquals("Later lets it come back", 2, rateDialogs());

        // The negative button is No, Thanks, and after it further Backs add no prompt.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        activity.onBackPressed();
        assertEquals("No, Thanks is for good", 2, rateDialogs());
    }

    /**
     * The exit dialog has no buttons of its own; the rate dialog has three.
     */
    private static long rateDialogs() {
        // ShadowDialog keeps every dialog shown during the test, so this count is cumulative. That
        // is why the expected values run 1, 2, 2 rather than starting again from zero.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog
                        && ((AlertDialog) d).getButton(AlertDialog.BUTTON_NEUTRAL).getText().length() > 0)
                .count();
    }
}
