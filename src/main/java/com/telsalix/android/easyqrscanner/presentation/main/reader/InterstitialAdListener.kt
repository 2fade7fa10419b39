package com.telsalix.android.easyqrscanner.presentation.main.reader

import com.google.android.gms.ads.AdListener

/**
 * Loads the next interstitial once the shown one is closed, so a later return can show one again.
 */
class InterstitialAdListener(private val fragment: QrReaderFragment) : AdListener() {

    override fun onAdClosed() {
        fragment.interstitialAd.loadAd(fragment.buildAdRequest())
    }
}
