// Stand-in for the Google Mobile Ads ad size: a plain width/height pair.
package com.google.android.gms.ads;

public class AdSize {

    /** The 300x250 rectangle the app asks for. */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
