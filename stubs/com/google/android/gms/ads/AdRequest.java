/*
 * Stand-in for Google's mobile ads SDK, which no package registry serves: it serves blank ads
 * and contacts nothing. Only the members that the app calls are here.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
