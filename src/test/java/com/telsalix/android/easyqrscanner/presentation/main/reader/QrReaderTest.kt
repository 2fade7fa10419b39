/*
 * Drives the QR reader page end to end under Robolectric with a shadowed back camera: synthetic
 * preview frames holding a generated QR code go in, and the tests check the notification, the
 * saved history row, the browser launch, the pause until the browser returns, the interstitial on
 * return, how scanned text becomes a URL, and the flash toggle. Construction waits for the scanner
 * to open the camera, so every test starts with a live preview.
 */
package com.telsalix.android.easyqrscanner.presentation.main.reader

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.view.MenuItem
import com.google.android.gms.ads.AdListener
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.telsalix.android.easyqrscanner.AppTest
import com.telsalix.android.easyqrscanner.R
import com.telsalix.android.easyqrscanner.data.HistoryDao
import com.telsalix.android.easyqrscanner.koin
import com.telsalix.android.easyqrscanner.presentation.main.MainActivity
import com.telsalix.android.easyqrscanner.waitUntil
import io.reactivex.schedulers.Schedulers
import me.dm7.barcodescanner.core.BarcodeScannerView
import me.dm7.barcodescanner.core.CameraPreview
import me.dm7.barcodescanner.core.CameraWrapper
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowLooper

class QrReaderTest : AppTest() {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the camera info
     * exists before the activity below is built.
     */
    init {
        // The device: one back camera, mounted at 90 degrees as on a phone.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
    }

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The activity's setup creates the reader fragment; single() fails if none or several exist.
     */
    private val fragment = activity.supportFragmentManager.fragments.filterIsInstance<QrReaderFragment>().single()
    private val scanner = fragment.view!!.findViewById<ZXingScannerView>(R.id.scannerView)
    /**
     * Reads a private field of the scanner library's base view by reflection, giving the test the
     * camera wrapper and the preview.
     */
    private fun scannerField(name: String) =
        BarcodeScannerView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(scanner)
    private val camera: Camera

    init {
        shadowOf(activity).nextStartedActivityForResult // the camera permission request
        // The scanner opens the camera on a thread of its own, then sets up its preview on the main thread.
        waitUntil { scannerField("mCameraWrapper") != null }
        // The shadowed Camera is what the tests feed frames into and read flash settings from.
        camera = (scannerField("mCameraWrapper") as CameraWrapper).mCamera
        // Robolectric's SurfaceView never reports a surface: start the preview as that callback would.
        (scannerField("mPreview") as CameraPreview).showCameraPreview()
    }

    /** A 320x240 NV21 preview frame (the size the scanner picks), light, with a 150x150 QR code of [text] in its middle. */
    private fun scan(text: String) {
        val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 150, 150)
        // NV21 at 320 by 240 needs 320 * 240 luma bytes plus half as many chroma bytes, 115200 in
        // all; -1 is the byte 0xFF, the brightest luma, so the frame starts white.
        val frame = ByteArray(320 * 240 * 3 / 2) { -1 }
        // Dark modules get luma 0, and the offsets 45 = (240 - 150) / 2 and 85 = (320 - 150) / 2
        // centre the code, so code row y lands on frame row y + 45.
        for (y in 0 until 150) for (x in 0 until 150) if (bits[x, y]) frame[(y + 45) * 320 + x + 85] = 0
        // Delivers the frame as the camera would; idling then runs the result handling posted to
        // the main thread.
        shadowOf(camera).invokePreviewCallback(frame)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Scans are stored as non-favorite rows, so this reads their URLs.
     */
    private fun savedUrls() = koin().get<HistoryDao>().getFavorites(false)
        .subscribeOn(Schedulers.io()).blockingFirst().map { it.url }

    private fun notifications() =
        shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    /**
     * Returns and removes the next activity started for a result, or null when there is none.
     */
    private fun nextOpened() = shadowOf(activity).nextStartedActivityForResult

    @Test
    fun scannedUrlIsNotifiedSavedAndOpened() {
        scan("http://example.com/page")

        val notification = notifications().single()
        assertEquals(activity.getString(R.string.scan_complete), notification.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals("http://example.com/page", notification.text())
        assertEquals("ScanComplete", notification.channelId)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // A tap on the notification opens the main screen on page 1, the history tab.
        assertEquals(1, tap.getIntExtra("EXTRA_START_TAB", -1))

        val opened = nextOpened()
        assertEquals(Intent.ACTION_VIEW, opened.intent.action)
        assertEquals(Uri.parse("http://example.com/page"), opened.intent.data)
        // Only the low 16 bits are compared, because a request started from a fragment reaches the
        // activity with the fragment's index in the upper bits; the fragment's own code is 10.
        assertEquals(10, opened.requestCode and 0xffff)

        waitUntil { savedUrls() == listOf("http://example.com/page") }
    }

    @Test
    fun scanningStopsAfterAResultAndResumesWithAnAdWhenTheBrowserReturns() {
        val ads = mutableListOf<String>()
        // Records each ad event while still passing the close on to the app's own listener, so
        // closing the ad loads the next one.
        fragment.interstitialAd.setAdListener(object : AdListener() {
            val app = InterstitialAdListener(fragment)
            override fun onAdLoaded() { ads += "loaded" }
            override fun onAdOpened() { ads += "opened" }
            override fun onAdClosed() { ads += "closed"; app.onAdClosed() }
        })
        scan("http://example.com/page")
        val browser = nextOpened()

        // While the browser is open, scans are ignored.
        scan("http://example.com/second")
        // A result with request code 11 does not resume scanning; only the browser's request code
        // does.
        fragment.onActivityResult(11, Activity.RESULT_OK, null)
        scan("http://example.com/second")
        // So far there has been no second launch, no second notification and no ad event.
        assertNull(nextOpened())
        assertEquals("http://example.com/page", notifications().single().text())
        assertEquals(emptyList<String>(), ads)

        // The browser's result resumes scanning and shows the interstitial; closing it loads a new
        // one, hence the event order.
        shadowOf(activity).receiveResult(browser.intent, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("opened", "closed", "loaded"), ads)
        assertTrue(fragment.interstitialAd.isLoaded)

        scan("http://example.com/second")
        assertEquals(Uri.parse("http://example.com/second"), nextOpened().intent.data)
        // Still one notification: the new one replaced the first.
        assertEquals("http://example.com/second", notifications().single().text())
        waitUntil { savedUrls().toSet() == setOf("http://example.com/page", "http://example.com/second") }
    }

    @Test
    fun webAddressesAreSavedAndOpenedWithALowerCaseSchemeThatABrowserHandles() {
        scan("example.com/page")
        assertEquals(Uri.parse("http://example.com/page"), nextOpened().intent.data)
        waitUntil { savedUrls() == listOf("http://example.com/page") }

        // Request code 10 resumes scanning as the browser's return would.
        fragment.onActivityResult(10, Activity.RESULT_OK, null)
        scan("HTTPS://EXAMPLE.COM/PAGE")
        // Only the scheme is lower-cased; host and path keep their case, and the saved value takes
        // the same form.
        assertEquals(Uri.parse("https://EXAMPLE.COM/PAGE"), nextOpened().intent.data)
        waitUntil { savedUrls().toSet() == setOf("http://example.com/page", "https://EXAMPLE.COM/PAGE") }
    }

    @Test
    fun textThatIsNoWebUrlIsOpenedAsAGoogleSearch() {
        scan("hello world")

        // Text that is no web address becomes a Google search address with the raw text appended,
        // space unencoded; the notification and the saved row use the same string.
        val search = "http://www.google.com/#q=hello world"
        assertEquals(Uri.parse(search), nextOpened().intent.data)
        assertEquals(search, notifications().single().text())
        waitUntil { savedUrls() == listOf(search) }
    }

    @Test
    fun flashItemTogglesTheTorchAndOffersTheOtherState() {
        val item = RoboMenuItem(R.id.action_toggle_flash)
        // Checks the camera's flash mode, and that the item's title and icon offer the opposite
        // action.
        fun assertState(mode: String, title: Int, icon: Int) {
            assertEquals(mode, camera.parameters.flashMode)
            assertEquals(activity.getString(title), item.title)
            assertEquals(icon, shadowOf(item.icon).createdFromResId)
        }

        // The first selection turns the torch on, and the second turns it off again.
        fragment.onOptionsItemSelected(item as MenuItem)
        assertState(Camera.Parameters.FLASH_MODE_TORCH, R.string.flash_off, R.drawable.ic_flash_off)
        fragment.onOptionsItemSelected(item)
        assertState(Camera.Parameters.FLASH_MODE_OFF, R.string.flash_on, R.drawable.ic_flash_on)
    }
}
