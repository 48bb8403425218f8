/*
 * Samples BounceInterpolator_Show at steps of 0.01 to find its peak, then checks that it starts at
 * 0, swings past 1.2 and settles within 0.01 of 1.
 */
package com.jalvoza.alphabetlao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BounceInterpolatorTest {

    @Test
    public void bounceOvershootsThenSettlesAtOne() {
        BounceInterpolator_Show bounce = new BounceInterpolator_Show(0.2, 20);
        float highest = 0;
        // Float steps may miss 1 exactly, so the end value is checked on its own below.
        for (float t = 0; t <= 1; t += 0.01f) {
            highest = Math.max(highest, bounce.getInterpolation(t));
        }
        assertEquals(0, bounce.getInterpolation(0), 1e-6);
        assertTrue(highest > 1.2f);
        assertEquals(1, bounce.getInterpolation(1), 0.01);
        // Raising the first argument from 0.2 to 0.5 must leave the value at t 0.8 further from 1.
        assertTrue("a larger amplitude swings longer", Math.abs(1 - new BounceInterpolator_Show(0.5, 20).getInterpolation(0.8f))
                > Math.abs(1 - bounce.getInterpolation(0.8f)));
    }
}
