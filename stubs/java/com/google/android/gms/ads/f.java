// Stand-in for the ad service's interstitial ad: no network. Loading reports "loaded";
// show() of a loaded ad reports "opened" then "closed".
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.c.m;
import com.google.android.gms.c.w;

public class f {

    private w listener;
    private boolean loaded;

    public f(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(a_2 adListener) {
        listener = new m(adListener);
    }

    public void a(AdRequest adRequest) {
        loaded = true;
        listener.c();
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.d();
            listener.a();
        }
    }
}
