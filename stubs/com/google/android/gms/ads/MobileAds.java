/*
 * Stand-in for Google's mobile ads SDK, which no package registry serves: it serves blank ads
 * and contacts nothing. Only the members that the app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    /**
     * Reports, later on the main thread, one ready adapter: this stand-in.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdapterStatus status = new AdapterStatus() {
            @Override
            public String getDescription() {
                return "stand-in, serves blank ads";
            }

            @Override
            public int getLatency() {
                return 0;
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(
                () -> Collections.singletonMap(MobileAds.class.getName(), status)));
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
