/*
 * Checks that InterstitialAdActivity creates and loads an interstitial only when its subclass
 * passes true to the constructor, using two minimal subclasses as the activities under test.
 */
package com.telsalix.android.easyqrscanner.presentation

import com.telsalix.android.easyqrscanner.AppTest
import com.telsalix.android.easyqrscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class WithInterstitial : InterstitialAdActivity(true)

class WithoutInterstitial : InterstitialAdActivity()

class InterstitialAdActivityTest : AppTest() {

    @Test
    fun onlyASubclassBuiltWithTrueLoadsAnInterstitial() {
        val with = Robolectric.buildActivity(WithInterstitial::class.java).setup().get()
        assertEquals(with.getString(R.string.ad_fullscreen_popup_id), with.getInterstitialAd().adUnitId)
        assertTrue(with.getInterstitialAd().isLoaded)

        val without = Robolectric.buildActivity(WithoutInterstitial::class.java).setup().get()
        // With the default constructor argument, the field stays null.
        assertNull(without.interstitialAd)
    }
}
