/*
 * Holds the package's drawable resource id tables, in green and black pairs of equal length. The
 * IMAGE_ tables repeat a single board frame for every slot, while the SHOW_ tables list a distinct
 * image per slot. In the code shown here, the grid adapters index SHOW_DRAWABLES_GREEN or
 * SHOW_DRAWABLES_BLACK by card position, and the pager adapters index IMAGE_DRAWABLES_GREEN or
 * IMAGE_DRAWABLES_BLACK by page, 27 entries each.
 */
package com.jalvoza.alphabetlao.adapter;

import com.jalvoza.alphabetlao.R;

/**
 * Being abstract with only static members, it cannot be created with new and serves purely as a
 * holder of shared tables. final fixes each array reference, but code in the package could still
 * overwrite individual elements.
 */
abstract class ImageData {

    /**
     * Two entries: index 0 is the green board frame and index 1 the black one.
     */
    static final int[] IMAGE_WRITING = new int[]{
            R.drawable.frame_greenboard,
            R.drawable.frame_blackboard,
    };

    /**
     * Ten slots that all hold the green board frame, matching the ten entries of
     * SHOW_NUMBERS_LAO_GREEN index for index.
     */
    static final int[] IMAGE_NUMBERS_LAO_GREEN = new int[]{
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard
    };

    /**
     * Ten copies of the black board frame, the same length as SHOW_NUMBERS_LAO_BLACK.
     */
    static final int[] IMAGE_NUMBERS_LAO_BLACK = new int[]{
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard
    };

    /**
     * Ten images in order, with the numeric suffix equal to the index, so index 3 holds
     * ic_view_laonum_03.
     */
    static final int[] SHOW_NUMBERS_LAO_GREEN = new int[]{
            R.drawable.ic_view_laonum_00,
            R.drawable.ic_view_laonum_01,
            R.drawable.ic_view_laonum_02,
            R.drawable.ic_view_laonum_03,
            R.drawable.ic_view_laonum_04,
            R.drawable.ic_view_laonum_05,
            R.drawable.ic_view_laonum_06,
            R.drawable.ic_view_laonum_07,
            R.drawable.ic_view_laonum_08,
            R.drawable.ic_view_laonum_09
    };

    /**
     * Same order and length as SHOW_NUMBERS_LAO_GREEN, using the view2 image set. Index i holds
     * suffix i.
     */
    static final int[] SHOW_NUMBERS_LAO_BLACK = new int[]{
            R.drawable.ic_view2_laonum_00,
            R.drawable.ic_view2_laonum_01,
            R.drawable.ic_view2_laonum_02,
            R.drawable.ic_view2_laonum_03,
            R.drawable.ic_view2_laonum_04,
            R.drawable.ic_view2_laonum_05,
            R.drawable.ic_view2_laonum_06,
            R.drawable.ic_view2_laonum_07,
            R.drawable.ic_view2_laonum_08,
            R.drawable.ic_view2_laonum_09
    };

    /**
     * Ten green board frames, one per entry of SHOW_NUMBERS_GREEN.
     */
    static final int[] IMAGE_NUMBERS_GREEN = new int[]{
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard
    };

    /**
     * Ten black board frames, one per entry of SHOW_NUMBERS_BLACK.
     */
    static final int[] IMAGE_NUMBERS_BLACK = new int[]{
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard
    };

    /**
     * Ten images whose suffix equals the index, 00 through 09.
     */
    static final int[] SHOW_NUMBERS_GREEN = new int[]{
            R.drawable.ic_view_dashnum_00,
            R.drawable.ic_view_dashnum_01,
            R.drawable.ic_view_dashnum_02,
            R.drawable.ic_view_dashnum_03,
            R.drawable.ic_view_dashnum_04,
            R.drawable.ic_view_dashnum_05,
            R.drawable.ic_view_dashnum_06,
            R.drawable.ic_view_dashnum_07,
            R.drawable.ic_view_dashnum_08,
            R.drawable.ic_view_dashnum_09
    };

    /**
     * Mirrors SHOW_NUMBERS_GREEN with view2 images. Index 9 holds ic_view2_dashnum_09.
     */
    static final int[] SHOW_NUMBERS_BLACK = new int[]{
            R.drawable.ic_view2_dashnum_00,
            R.drawable.ic_view2_dashnum_01,
            R.drawable.ic_view2_dashnum_02,
            R.drawable.ic_view2_dashnum_03,
            R.drawable.ic_view2_dashnum_04,
            R.drawable.ic_view2_dashnum_05,
            R.drawable.ic_view2_dashnum_06,
            R.drawable.ic_view2_dashnum_07,
            R.drawable.ic_view2_dashnum_08,
            R.drawable.ic_view2_dashnum_09
    };

    /**
     * 27 copies of the green board frame, one page per grid card. Alphabet_ImagePagerAdapter takes
     * its page count from this length.
     */
    static final int[] IMAGE_DRAWABLES_GREEN = new int[]{
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard,
            R.drawable.frame_greenboard
    };

    /**
     * 27 copies of the black board frame, read by Alphabet_ImagePagerAdapter_Black for its page
     * count and per-page image.
     */
    static final int[] IMAGE_DRAWABLES_BLACK = new int[]{
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard,
            R.drawable.frame_blackboard
    };

    /**
     * 27 images with suffixes 01 to 27, so index i holds suffix i+1, for example index 0 holds
     * _01. Alphabet_GridAdapter takes its item count from this length and uses each id as the
     * card's transition name, so entries must stay distinct.
     */
    static final int[] SHOW_DRAWABLES_GREEN = new int[]{
            R.drawable.ic_view_dashlao_01,
            R.drawable.ic_view_dashlao_02,
            R.drawable.ic_view_dashlao_03,
            R.drawable.ic_view_dashlao_04,
            R.drawable.ic_view_dashlao_05,
            R.drawable.ic_view_dashlao_06,
            R.drawable.ic_view_dashlao_07,
            R.drawable.ic_view_dashlao_08,
            R.drawable.ic_view_dashlao_09,
            R.drawable.ic_view_dashlao_10,
            R.drawable.ic_view_dashlao_11,
            R.drawable.ic_view_dashlao_12,
            R.drawable.ic_view_dashlao_13,
            R.drawable.ic_view_dashlao_14,
            R.drawable.ic_view_dashlao_15,
            R.drawable.ic_view_dashlao_16,
            R.drawable.ic_view_dashlao_17,
            R.drawable.ic_view_dashlao_18,
            R.drawable.ic_view_dashlao_19,
            R.drawable.ic_view_dashlao_20,
            R.drawable.ic_view_dashlao_21,
            R.drawable.ic_view_dashlao_22,
            R.drawable.ic_view_dashlao_23,
            R.drawable.ic_view_dashlao_24,
            R.drawable.ic_view_dashlao_25,
            R.drawable.ic_view_dashlao_26,
            R.drawable.ic_view_dashlao_27
    };

    /**
     * Same length and order as SHOW_DRAWABLES_GREEN, using view2 images, and
     * Alphabet_GridAdapter_Black reads it. Index 26 holds ic_view2_dashlao_27. The ids double as
     * transition names, so they must not repeat.
     */
    static final int[] SHOW_DRAWABLES_BLACK = new int[]{
            R.drawable.ic_view2_dashlao_01,
            R.drawable.ic_view2_dashlao_02,
            R.drawable.ic_view2_dashlao_03,
            R.drawable.ic_view2_dashlao_04,
            R.drawable.ic_view2_dashlao_05,
            R.drawable.ic_view2_dashlao_06,
            R.drawable.ic_view2_dashlao_07,
            R.drawable.ic_view2_dashlao_08,
            R.drawable.ic_view2_dashlao_09,
            R.drawable.ic_view2_dashlao_10,
            R.drawable.ic_view2_dashlao_11,
            R.drawable.ic_view2_dashlao_12,
            R.drawable.ic_view2_dashlao_13,
            R.drawable.ic_view2_dashlao_14,
            R.drawable.ic_view2_dashlao_15,
            R.drawable.ic_view2_dashlao_16,
            R.drawable.ic_view2_dashlao_17,
            R.drawable.ic_view2_dashlao_18,
            R.drawable.ic_view2_dashlao_19,
            R.drawable.ic_view2_dashlao_20,
            R.drawable.ic_view2_dashlao_21,
            R.drawable.ic_view2_dashlao_22,
            R.drawable.ic_view2_dashlao_23,
            R.drawable.ic_view2_dashlao_24,
            R.drawable.ic_view2_dashlao_25,
            R.drawable.ic_view2_dashlao_26,
            R.drawable.ic_view2_dashlao_27
    };
}
