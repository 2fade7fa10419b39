// Stand-in for the Google Mobile Ads banner view: an empty frame that remembers what it was asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;
    private AdRequest adRequest;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Keeps the request; no network, nothing is drawn. */
    public void loadAd(AdRequest request) {
        this.adRequest = request;
    }

    /** The last request loaded, or null if none was. */
    public AdRequest getAdRequest() {
        return adRequest;
    }
}
