// Stand-in for the Google Mobile Ads entry point: lets the app start without the ad service.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
        initialized = true;
    }
}
