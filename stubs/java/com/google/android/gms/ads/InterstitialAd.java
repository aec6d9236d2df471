// Stand-in for the ad service's interstitial ad: no network. Loading reports "loaded";
// show() of a loaded ad reports "opened" then "closed".
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.c.m;
import com.google.android.gms.c.w;

public class InterstitialAd {

    private w listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = new m(adListener);
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        // Reports loaded at once, where the real ad loads asynchronously.
        listener.onAdLoaded();
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
