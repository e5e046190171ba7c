/*
 * Application class with a static helper that builds a new, default ad request on each call.
 */
package com.valtavo.gyroscopesensortestapp;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;

public class MyApplication extends Application {

    public static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }
}
