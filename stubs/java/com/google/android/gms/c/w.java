// Stand-in for the ad service's side of an ad listener.
package com.google.android.gms.c;

public abstract class w {

    public abstract void onAdClosed();

    public abstract void onAdFailedToLoad(int errorCode);

    public abstract void onAdLeftApplication();

    public abstract void onAdLoaded();

    public abstract void onAdOpened();
}
