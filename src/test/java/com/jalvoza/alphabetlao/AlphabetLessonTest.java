/*
 * Drives the alphabet lesson through its buttons. Prev and Next wrap around the twenty-seven
 * letters. A grid card opens its letter together with that letter's clip. Back closes the grid
 * even after the lesson is recreated. The black-board theme saved in the config preferences gives
 * the black grid adapter. Each letter check reads the background resource of the view fragment's
 * image and the newest media player made for the expected clip.
 */
package com.jalvoza.alphabetlao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvoza.alphabetlao.adapter.Alphabet_GridAdapter_Black;
import com.jalvoza.alphabetlao.data.AlphabetActivity;
import com.jalvoza.alphabetlao.fragment.Alphabet_GridFragment;
import com.jalvoza.alphabetlao.fragment.Alphabet_ViewPagerFragment;
import com.jalvoza.alphabetlao.fragment.ImagePager2Fragment;

import org.junit.Test;

public class AlphabetLessonTest extends AppTest {

    @Test
    public void nextAndPrevWrapAroundTheTwentySevenLetters() throws Exception {
        AlphabetActivity lesson = lesson(R.id.menu_btn1, AlphabetActivity.class);
        // A lesson opens on the first letter.
        assertLetter(lesson, R.drawable.ic_dashlao_01, R.raw.lao_01);

        // Prev from letter 1 wraps to letter 27, and Next from 27 wraps back to 1.
        click(lesson.findViewById(R.id.imageButton_Prev));
        assertLetter(lesson, R.drawable.ic_dashlao_27, R.raw.lao_27);

        click(lesson.findViewById(R.id.imageButton_Next));
        assertLetter(lesson, R.drawable.ic_dashlao_01, R.raw.lao_01);
    }

    @Test
    public void gridCardOpensItsLetterAndBackClosesTheGrid() throws Exception {
        AlphabetActivity lesson = lesson(R.id.menu_btn1, AlphabetActivity.class);

        RecyclerView grid = openGrid(lesson);
        // One card per letter.
        assertEquals(27, grid.getAdapter().getItemCount());
        // After a rotation Back still closes the grid and More opens it again.
        lesson = recreate(lesson);
        // Back must pop the grid instead of finishing the lesson, which leaves ImagePager2Fragment
        // in the grid container.
        lesson.onBackPressed();
        idle();
        assertFalse(lesson.isFinishing());
        assertTrue(lesson.getSupportFragmentManager().findFragmentById(R.id.fragment_container_grid)
                instanceof ImagePager2Fragment);

        grid = openGrid(lesson);
        // Position 5 is the sixth card, so the letter and clip are number 06.
        click(grid.findViewHolderForAdapterPosition(5).itemView);
        idleGlide();
        assertLetter(lesson, R.drawable.ic_dashlao_06, R.raw.lao_06);
    }

    @Test
    public void blackBoardThemeGivesTheBlackCards() throws Exception {
        MainMenuActivity menu = open(launch(), R.id.main_ImgBtn_Play, MainMenuActivity.class);
        ThemesActivity themes = open(menu, R.id.menu_btn5, ThemesActivity.class);

        click(themes.findViewById(R.id.theme_btn2));
        // Choosing the black board stores 1 under Themes; the default of 0 in the read shows that
        // the value was actually written.
        assertEquals(1, context.getSharedPreferences("config", 0).getInt("Themes", 0));
        assertEquals(R.drawable.thems_blackboard_pressed, backgroundOf(themes.findViewById(R.id.theme_btn2)));
        assertEquals(R.drawable.thems_greenboard_default, backgroundOf(themes.findViewById(R.id.theme_btn1)));
        // Opened from the same menu, the lesson reads the saved theme.
        RecyclerView grid = openGrid(open(menu, R.id.menu_btn1, AlphabetActivity.class));
        assertTrue(grid.getAdapter() instanceof Alphabet_GridAdapter_Black);
        // A card's transition name is its drawable id as text.
        assertEquals(String.valueOf(R.drawable.ic_view2_dashlao_01),
                grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_image).getTransitionName());

        click(themes.findViewById(R.id.theme_btn1));
        // The default here is 1, so reading 0 shows that the green board was stored.
        assertEquals(0, context.getSharedPreferences("config", 0).getInt("Themes", 1));
    }

    private RecyclerView openGrid(Activity lesson) throws InterruptedException {
        // More opens the grid; Glide's loads are given time to finish before the cards are read.
        click(lesson.findViewById(R.id.imageButton_More));
        idleGlide();
        assertPlaying(R.raw.button_more);
        // The grid fragment's root view is the RecyclerView.
        return (RecyclerView) fragment(lesson, Alphabet_GridFragment.class).getView();
    }

    private void assertLetter(Activity lesson, int image, int clip) {
        // The view fragment is looked up by its simple class name as tag.
        View letter = fragment(lesson, Alphabet_ViewPagerFragment.class).getView().findViewById(R.id.imageView_Writing);
        assertEquals(image, backgroundOf(letter));
        assertPlaying(clip);
    }
}
