/*
 * Drives the drawing layer of the first lesson with synthetic finger strokes and reads back its
 * pixels to check colour choice, erasing and brush size. Every test opens the lesson first. stroke
 * sends touch events to the DrawingView, drawn renders that view into a bitmap, and width measures
 * a stroke's thickness in the bitmap. Choices are checked both on screen and in the "config"
 * preferences, and the colour choice is also checked on the next lesson card.
 */
package com.jalvoza.alphabetlao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvoza.alphabetlao.data.AlphabetActivity;
import com.jalvoza.alphabetlao.fragment.BrushDialogFragment;
import com.jalvoza.alphabetlao.fragment.DrawingFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Canvas draw real pixels, so getPixel shows what the strokes painted.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest extends AppTest {
    private AlphabetActivity lesson;

    @Before
    public void openLesson() throws Exception {
        lesson = lesson(R.id.menu_btn1, AlphabetActivity.class);
        idle();
    }

    @Test
    public void strokeTakesTheChosenColourWhichTheNextLayerKeeps() {
        // This first stroke, on row 60, is drawn before any colour is chosen, so it keeps the
        // starting colour that is checked below.
        stroke(60);
        click(layer().findViewById(R.id.paint_04));

        // The fourth colour button is saved as the zero-based index 3.
        assertEquals(3, context.getSharedPreferences("config", 0).getInt("Colors", 0));
        LinearLayout colours = layer().findViewById(R.id.paint_colors);
        for (int i = 0; i < colours.getChildCount(); i++) {
            // Only the chosen button shows its pressed artwork. Every other button keeps its
            // default from DEFAULTS, which lists the buttons in layout order.
            int expected = i == 3 ? R.drawable.btn_green_pressed : DEFAULTS[i];
            assertEquals(expected, backgroundOf(colours.getChildAt(i)));
        }
        stroke(100);
        Bitmap drawn = drawn();
        assertColour(0xFF009900, drawn.getPixel(150, 100));
        assertColour(0xFF660000, drawn.getPixel(150, 60));
        // Row 160 had no stroke, so it stays fully transparent.
        assertEquals(0, Color.alpha(drawn.getPixel(150, 160)));

        // On the next card the layer is looked up again, and the green choice must still be
        // pressed and still used for new strokes.
        click(lesson.findViewById(R.id.imageButton_Next));
        assertEquals(R.drawable.btn_green_pressed, backgroundOf(layer().findViewById(R.id.paint_04)));
        stroke(100);
        assertColour(0xFF009900, drawn().getPixel(150, 100));
    }

    @Test
    public void eraserClearsTheLayer() {
        stroke(100);
        assertTrue(Color.alpha(drawn().getPixel(150, 100)) > 0);

        click(layer().findViewById(R.id.erase_btn));
        Bitmap drawn = drawn();
        // Samples every fifth pixel along row 100, where the stroke crossed.
        for (int x = 0; x < drawn.getWidth(); x += 5) {
            assertEquals(0, Color.alpha(drawn.getPixel(x, 100)));
        }
    }

    @Test
    public void brushChooserSetsTheStrokeWidth() {
        click(layer().findViewById(R.id.draw_btn));
        click(lesson.findViewById(R.id.small_brush));
        stroke(60);
        int small = width(drawn(), 60);

        click(layer().findViewById(R.id.draw_btn));
        // The second tap on the brush button shows the chooser in the drawing container.
        assertTrue(fragmentIn(R.id.fragment_container_Draw) instanceof BrushDialogFragment);
        click(lesson.findViewById(R.id.imageButton_Next));
        // Next is tapped while the chooser is open, and the lesson must stay on card 0.
        assertEquals("lesson buttons wait for the chooser", 0, AlphabetActivity.currentPosition);
        click(lesson.findViewById(R.id.large_brush));
        assertNull(fragmentIn(R.id.fragment_container_Draw));
        // The large brush is saved as size 3 and closes the chooser.
        assertEquals(3, context.getSharedPreferences("config", 0).getInt("size", 0));
        // Row 160 is 100 rows below the small stroke, so the windows that width scans, rows 20 to
        // 99 and rows 120 to 199, do not overlap.
        stroke(160);
        assertTrue(width(drawn(), 160) > small);

        click(layer().findViewById(R.id.draw_btn));
        // Cancel closes the chooser and leaves the saved size at 3.
        click(lesson.findViewById(R.id.btnBrush_Cancel));
        assertNull(fragmentIn(R.id.fragment_container_Draw));
        assertEquals(3, context.getSharedPreferences("config", 0).getInt("size", 0));
    }

    private static final int[] DEFAULTS = {R.drawable.btn_brown_default, R.drawable.btn_violet_default,
            R.drawable.btn_red_default, R.drawable.btn_green_default, R.drawable.btn_yellow_default,
            R.drawable.btn_blue_default};

    private Object fragmentIn(int container) {
        return lesson.getSupportFragmentManager().findFragmentById(container);
    }

    private View layer() {
        return fragment(lesson, DrawingFragment.class).getView();
    }

    private DrawingView drawingView() {
        return layer().findViewById(R.id.drawingView);
    }

    /**
     * A finger moves from x 100 to 200 along the row y.
     */
    private void stroke(float y) {
        DrawingView view = drawingView();
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] xs = {100, 150, 200, 200};
        for (int i = 0; i < actions.length; i++) {
            // Each event comes one millisecond after the one before, on the same row. Recycling
            // returns the event to the pool once it has been dispatched.
            MotionEvent event = MotionEvent.obtain(now, now + i, actions[i], xs[i], y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // Lets queued main-thread work finish, so the view has drawn before its pixels are read.
        idle();
    }

    private Bitmap drawn() {
        DrawingView view = drawingView();
        // ARGB_8888 keeps the alpha channel, which the tests use to tell painted pixels from blank
        // ones.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Rows that the stroke covers in the column x 150.
     */
    private static int width(Bitmap drawn, int y) {
        int rows = 0;
        // Example: y 60 scans rows 20 to 99. Math.max stops the scan at row 0 for a stroke near
        // the top.
        for (int row = Math.max(0, y - 40); row < y + 40; row++) {
            if (Color.alpha(drawn.getPixel(150, row)) > 0) {
                rows++;
            }
        }
        return rows;
    }

    private static void assertColour(int expected, int pixel) {
        // A blank pixel fails here with "not drawn" instead of as a colour mismatch.
        assertTrue("not drawn", Color.alpha(pixel) > 0);
        // Each channel may differ by up to 2, to allow for rounding when the stroke is blended.
        assertEquals(Color.red(expected), Color.red(pixel), 2);
        assertEquals(Color.green(expected), Color.green(pixel), 2);
        assertEquals(Color.blue(expected), Color.blue(pixel), 2);
    }
}
