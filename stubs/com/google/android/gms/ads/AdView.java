/*
 * Stand-in for Google's mobile ads SDK, which no package registry serves: it serves blank ads
 * and contacts nothing. Only the members that the app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A banner that shows nothing. A load is answered later on the main thread, as the SDK does, so
 * a listener set right after loadAd still hears it.
 */
public class AdView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable answer = this::answer;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * A blank banner needs neither its unit id nor its size.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        handler.post(answer);
    }

    private void answer() {
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * Drops a load that has not been answered yet.
     */
    public void destroy() {
        handler.removeCallbacks(answer);
    }
}
