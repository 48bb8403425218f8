package com.jalvoza.alphabetlao;

import android.view.animation.Interpolator;

/**
 * Damped bounce for the button, card and letter animations: it starts at 0, overshoots 1 and
 * swings back less and less until it settles at 1. A larger amplitude lets it swing longer and a
 * larger frequency swings faster.
 */
public class BounceInterpolator_Show implements Interpolator {
    private final double mAmplitude;
    private final double mFrequency;

    public BounceInterpolator_Show(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (1 - Math.exp(-time / mAmplitude) * Math.cos(mFrequency * time));
    }
}
