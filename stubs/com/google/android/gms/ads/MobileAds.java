// Google Mobile Ads SDK stand-in.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * This stub does nothing, unlike the SDK, which initializes.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
