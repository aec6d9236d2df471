/*
 * Adapts an AdListener to the w base type by passing each of the five ad events, and the error
 * code where one is given, straight to the wrapped listener.
 */
package com.google.android.gms.c;

import com.google.android.gms.ads.AdListener;

public final class m extends w {

    private final AdListener listener;

    public m(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        this.listener.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.listener.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLeftApplication() {
        this.listener.onAdLeftApplication();
    }

    @Override
    public void onAdLoaded() {
        this.listener.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        this.listener.onAdOpened();
    }
}
