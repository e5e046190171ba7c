// Google Mobile Ads SDK stand-in.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private AdListener mAdListener;
    private boolean mShown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    /**
     * This stub always reports a load on the next main-looper turn, unlike the SDK, which loads
     * over the network.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> mAdListener.onAdLoaded());
    }

    public void show() {
        mShown = true;
    }

    public boolean wasShown() {
        return mShown;
    }
}
