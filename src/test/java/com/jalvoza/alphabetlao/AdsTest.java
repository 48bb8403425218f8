/*
 * Checks the ad parts of a lesson. The banner strip turns white once its ad request has been
 * answered. When a lesson is left, only the second visit goes through AdMobActivity, after which
 * MainActivity.COUNT_ADM reads 0 again, and that screen finishes once the ad is dismissed.
 */
package com.jalvoza.alphabetlao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.jalvoza.alphabetlao.data.AdMobActivity;
import com.jalvoza.alphabetlao.data.AlphabetActivity;
import com.jalvoza.alphabetlao.data.NumberActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AdsTest extends AppTest {

    @Test
    public void bannerStripTurnsWhiteOnceTheAdLoads() throws Exception {
        NumberActivity lesson = lesson(R.id.menu_btn3, NumberActivity.class);
        // The first frame attaches the banner, which then asks for its ad; the next one answers.
        idle();
        // Two frames are needed: the first attaches the banner and the second delivers its answer.
        idle();

        ColorDrawable strip = (ColorDrawable) lesson.findViewById(R.id.linearLayout_banner).getBackground();
        assertEquals(Color.WHITE, strip.getColor());
    }

    @Test
    public void everySecondVisitLeavesThroughTheAdScreen() throws Exception {
        MainMenuActivity menu = open(launch(), R.id.main_ImgBtn_Play, MainMenuActivity.class);
        AlphabetActivity first = open(menu, R.id.menu_btn1, AlphabetActivity.class);
        click(first.findViewById(R.id.imageButton_Menu));
        assertTrue(first.isFinishing());
        // First visit: the lesson finishes without starting anything.
        assertNull(shadowOf(first).getNextStartedActivity());

        AlphabetActivity second = open(menu, R.id.menu_btn1, AlphabetActivity.class);
        AdMobActivity ad = open(second, R.id.imageButton_Menu, AdMobActivity.class);
        // Leaving through the ad screen puts the visit count back to 0.
        assertEquals(0, MainActivity.COUNT_ADM);
        idle();
        // Dismissing the latest dialog must lead AdMobActivity to finish through its dismiss
        // callback.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertTrue(ad.isFinishing());
    }
}
