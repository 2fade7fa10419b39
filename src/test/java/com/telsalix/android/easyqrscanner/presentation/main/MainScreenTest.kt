/*
 * Drives MainActivity through Robolectric to check its four titled pages, the toolbar title that
 * follows the selected tab, the camera permission request and its denial toast, the banner's
 * content rating, which page an intent opens, and the back-press popup whose buttons either close
 * it or finish the activity.
 */
package com.telsalix.android.easyqrscanner.presentation.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.telsalix.android.easyqrscanner.AppTest
import com.telsalix.android.easyqrscanner.R
import com.telsalix.android.easyqrscanner.presentation.main.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class MainScreenTest : AppTest() {

    /**
     * With a null intent, Robolectric builds a default one for the activity; setup runs it to
     * resumed.
     */
    private fun start(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    private val MainActivity.pager get() = findViewById<ViewPager>(R.id.viewPager)

    @Test
    fun tabsTitleCameraPermissionAndBanner() {
        val activity = start().get()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(4, activity.pager.adapter!!.count)
        assertEquals(listOf("QR Reader", "History", "Favorites", "Settings"),
            (0 until 4).map { activity.pager.adapter!!.getPageTitle(it).toString() })
        // The toolbar starts with the first page's title.
        assertEquals("QR Reader", toolbar.title)

        tabs.getTabAt(2)!!.select()
        assertEquals(2, activity.pager.currentItem)
        // Selecting a tab moves the pager, and the toolbar title follows without idling the
        // looper.
        assertEquals("Favorites", toolbar.title)

        tabs.getTabAt(3)!!.select()
        // Idling runs posted work, so the Settings fragment has created its view before it is
        // checked.
        ShadowLooper.idleMainLooper()
        assertEquals("Settings", toolbar.title)
        assertNotNull(activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single().view)

        // The test requests nothing itself, so this request was made while the activity started.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertNull(ShadowToast.getLatestToast())
        // An empty result array, as when the request is cancelled, counts as denied and shows the
        // toast; a grant shows none.
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf())
        assertEquals("Permission denied to camera", ShadowToast.getTextOfLatestToast())

        val banner = activity.findViewById<AdView>(R.id.adView).adRequest
        // The banner's request carries AdMob network extras that cap the ad content rating at G.
        assertEquals("G", banner.getNetworkExtrasBundle(AdMobAdapter::class.java).getString("max_ad_content_rating"))
    }

    @Test
    fun startTabComesFromTheIntent() {
        val app = RuntimeEnvironment.getApplication()
        // The intent from createIntent asks for a new task with reuse of a top instance; starting
        // with it opens page 1.
        val intent = MainActivity.Companion.createIntent(app)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.flags)
        val controller = start(intent)
        assertEquals(1, controller.get().pager.currentItem)

        // newIntent reaches the running activity, which reads EXTRA_START_TAB again and switches
        // to page 2.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("EXTRA_START_TAB", 2))
        assertEquals(2, controller.get().pager.currentItem)

        // start() launches without a tab extra, and the fresh activity then shows page 0.
        MainActivity.Companion.start(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(0, start(started).get().pager.currentItem)
    }

    @Test
    fun backPressShowsThePopupWhoseButtonsCancelOrExit() {
        val activity = start().get()
        fun popup(): PopupDialogFragment {
            // A back press shows a popup instead of finishing; idling commits the dialog
            // fragment's transaction, so single() finds exactly one.
            activity.onBackPressed()
            ShadowLooper.idleMainLooper()
            return activity.supportFragmentManager.fragments.filterIsInstance<PopupDialogFragment>().single()
        }

        val first = popup()
        val ad = first.view!!.findViewById<FrameLayout>(R.id.adContainer).getChildAt(0) as AdView
        assertEquals(activity.getString(R.string.ad_popup_banner_id), ad.adUnitId)
        assertNotNull(ad.adRequest)
        // Cancel dismisses the popup and leaves the activity running.
        first.view!!.findViewById<android.view.View>(R.id.cancelButton).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.none { it is PopupDialogFragment })
        assertFalse(activity.isFinishing)

        val second = popup()
        // The second popup holds the very same AdView object as the first, so the banner is built
        // once and reused.
        assertSame(ad, second.view!!.findViewById<FrameLayout>(R.id.adContainer).getChildAt(0))
        // Exit finishes the activity at once, so the check needs no looper idle.
        second.view!!.findViewById<android.view.View>(R.id.exitButton).performClick()
        assertTrue(activity.isFinishing)
    }
}
