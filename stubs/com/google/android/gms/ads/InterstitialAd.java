/*
 * Stand-in for the ads service's full-screen ad (com.google.android.gms.ads.InterstitialAd).
 * No ad is ever loaded, so isLoaded() answers false and show() has nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // No ad service here: nothing is loaded.
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
