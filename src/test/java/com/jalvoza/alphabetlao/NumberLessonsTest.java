/*
 * Walks the two number lessons and the writing lesson that the main menu opens. Both number
 * lessons share stepThroughNumbers, which checks the shown image and the played clip through
 * assertNumber. It does this at each stop, across a recreation, and after a card is picked from
 * the grid. CLIPS and each test's image array are indexed by digit, so entry n belongs to number
 * n. The writing test checks the board, the writing image and the practice clip, then leaves
 * through Menu.
 */
package com.jalvoza.alphabetlao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalvoza.alphabetlao.data.NumberActivity;
import com.jalvoza.alphabetlao.data.NumberLaoActivity;
import com.jalvoza.alphabetlao.data.WritingActivity;
import com.jalvoza.alphabetlao.fragment.DrawingFragment;
import com.jalvoza.alphabetlao.fragment.NumberLao_GridFragment;
import com.jalvoza.alphabetlao.fragment.NumberLao_ViewPagerFragment;
import com.jalvoza.alphabetlao.fragment.Number_GridFragment;
import com.jalvoza.alphabetlao.fragment.Number_ViewPagerFragment;
import com.jalvoza.alphabetlao.fragment.Writing_ImagePagerFragment;
import com.jalvoza.alphabetlao.fragment.Writing_ViewPagerFragment;

import org.junit.Test;

public class NumberLessonsTest extends AppTest {
    private static final int[] CLIPS = {R.raw.laonum00, R.raw.laonum01, R.raw.laonum02, R.raw.laonum03,
            R.raw.laonum04, R.raw.laonum05, R.raw.laonum06, R.raw.laonum07, R.raw.laonum08, R.raw.laonum09};

    @Test
    public void laoNumeralsWrapAndOpenFromTheGrid() throws Exception {
        int[] numerals = {R.drawable.ic_laonum_00, R.drawable.ic_laonum_01, R.drawable.ic_laonum_02,
                R.drawable.ic_laonum_03, R.drawable.ic_laonum_04, R.drawable.ic_laonum_05, R.drawable.ic_laonum_06,
                R.drawable.ic_laonum_07, R.drawable.ic_laonum_08, R.drawable.ic_laonum_09};
        stepThroughNumbers(lesson(R.id.menu_btn2, NumberLaoActivity.class), numerals,
                NumberLao_ViewPagerFragment.class, NumberLao_GridFragment.class);
    }

    @Test
    public void numbersWrapAndOpenFromTheGrid() throws Exception {
        int[] numbers = {R.drawable.ic_dashnum_00, R.drawable.ic_dashnum_01, R.drawable.ic_dashnum_02,
                R.drawable.ic_dashnum_03, R.drawable.ic_dashnum_04, R.drawable.ic_dashnum_05, R.drawable.ic_dashnum_06,
                R.drawable.ic_dashnum_07, R.drawable.ic_dashnum_08, R.drawable.ic_dashnum_09};
        stepThroughNumbers(lesson(R.id.menu_btn3, NumberActivity.class), numbers,
                Number_ViewPagerFragment.class, Number_GridFragment.class);
    }

    @Test
    public void writingShowsTheSavedBoardAndMenuLeaves() throws Exception {
        // A theme of 1 is saved before the lesson opens, and the board page must then be built
        // with the blackboard frame.
        context.getSharedPreferences("config", 0).edit().putInt("Themes", 1).commit();
        WritingActivity writing = lesson(R.id.menu_btn4, WritingActivity.class);

        ViewPager board = (ViewPager) fragment(writing, Writing_ImagePagerFragment.class).getView();
        // instantiateItem returns the page fragment already placed at the current position, and
        // its arguments carry the image it was built with.
        Fragment page = (Fragment) board.getAdapter().instantiateItem(board, board.getCurrentItem());
        assertEquals(R.drawable.frame_blackboard, page.requireArguments().getInt("key.imageRes"));
        assertEquals(R.drawable.ic_writing, backgroundOf(fragment(writing, Writing_ViewPagerFragment.class)
                .getView().findViewById(R.id.imageView_Writing)));
        fragment(writing, DrawingFragment.class);
        assertPlaying(R.raw.practicewriting);

        // The screen is recreated before Menu is tapped, so leaving must also work on a restored
        // instance.
        writing = recreate(writing);
        click(writing.findViewById(R.id.imageButton_Menu));
        assertTrue(writing.isFinishing());
    }

    /**
     * Opens on 1; after a rotation, Next from 9 wraps to 0 and Prev from 0 to 9; the fourth card
     * shows 3.
     */
    private void stepThroughNumbers(Activity lesson, int[] images, Class<? extends Fragment> view,
                                    Class<? extends Fragment> gridType) throws InterruptedException {
        assertNumber(lesson, view, images, 1);
        // Eight taps on Next take the lesson from 1 to 9.
        for (int i = 2; i <= 9; i++) {
            click(lesson.findViewById(R.id.imageButton_Next));
        }
        assertNumber(lesson, view, images, 9);
        // recreate returns the new instance, and all later taps must go to it. The number shown
        // must still be 9 before the wrap that follows.
        lesson = recreate(lesson);
        click(lesson.findViewById(R.id.imageButton_Next));
        assertNumber(lesson, view, images, 0);
        click(lesson.findViewById(R.id.imageButton_Prev));
        assertNumber(lesson, view, images, 9);

        click(lesson.findViewById(R.id.imageButton_More));
        // idleGlide lets the grid's image loads finish before its view is read.
        idleGlide();
        RecyclerView grid = (RecyclerView) fragment(lesson, gridType).getView();
        // The grid has one item for each digit from 0 to 9.
        assertEquals(10, grid.getAdapter().getItemCount());
        // The grid opens scrolled to the last number shown, 9.
        grid.scrollToPosition(3);
        // findViewHolderForAdapterPosition only finds items that have been laid out, so the scroll
        // must be processed before item 3 is looked up.
        idle();
        click(grid.findViewHolderForAdapterPosition(3).itemView);
        idleGlide();
        // Tapping card 3 must bring back the pager showing 3 and playing its clip.
        assertNumber(lesson, view, images, 3);
    }

    private void assertNumber(Activity lesson, Class<? extends Fragment> view, int[] images, int number) {
        View shown = fragment(lesson, view).getView().findViewById(R.id.imageView_Writing);
        // The image view's background resource id is compared, so the right artwork is checked
        // without reading pixels.
        assertEquals(images[number], backgroundOf(shown));
        assertPlaying(CLIPS[number]);
    }
}
