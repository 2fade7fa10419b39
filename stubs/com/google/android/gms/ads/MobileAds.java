// Stand-in for the Google Mobile Ads entry point: lets the app start without the ad service.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    /** There is no ad service to connect to, so nothing is set up. */
    public static void initialize(Context context, String appId) {
    }
}
