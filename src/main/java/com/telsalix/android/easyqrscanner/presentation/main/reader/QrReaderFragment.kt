/*
 * Camera screen that decodes QR codes with ZXingScannerView and turns each result into a URL to
 * open. The camera starts in onResume and stops in onPause. After each result, the preview stays
 * paused until the viewer opened with WEB_REQUEST_CODE returns. onActivityResult then resumes the
 * preview and shows the interstitial loaded in onCreate, if it is ready. Each result is also
 * posted as a notification on App's channel and passed to the view model to be saved.
 */
package com.telsalix.android.easyqrscanner.presentation.main.reader

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.telsalix.android.easyqrscanner.R
import com.telsalix.android.easyqrscanner.presentation.App
import com.telsalix.android.easyqrscanner.presentation.main.MainActivity
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that scans QR codes with the camera and opens the result.
 */
class QrReaderFragment : Fragment(), ZXingScannerView.ResultHandler {

    /* Interstitial ad object.*/
    internal lateinit var interstitialAd: InterstitialAd

    /*Lazy load operation for QrReaderViewModel.*/
    private val viewModel: QrReaderViewModel by viewModel(QrReaderViewModel::class)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera while the fragment is not in the foreground; onResume starts it
        // again.
        requireView().findViewById<ZXingScannerView>(R.id.scannerView).stopCamera()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<ZXingScannerView>(R.id.scannerView).setResultHandler(this)
        requireView().findViewById<ZXingScannerView>(R.id.scannerView).startCamera()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_qrreader, container, false)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the viewer launched from handleResult uses this code; the scanner delivers no
        // further results until resumeCameraPreview is called.
        if (requestCode == WEB_REQUEST_CODE) {
            requireView().findViewById<ZXingScannerView>(R.id.scannerView).resumeCameraPreview(this)
            showInterstitialIfLoaded()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.qrreader_menu, menu)
    }

    /**
     * Handles a scanned QR result.
     *
     * @see ZXingScannerView
     */
    override fun handleResult(rawResult: com.google.zxing.Result) {
        // When the fragment is detached, getContext is null and the scan is dropped without a
        // notification, save or launch.
        val context: Context? = getContext()
        context?.run {
            //If the string contains URL pattern, set it to resultstring with a lower-case scheme, http:// if it has none.
            val resultstring = if (Patterns.WEB_URL.matcher(rawResult.text).matches()) {
                val url = if (Regex("^\\p{Alpha}+://").containsMatchIn(rawResult.text)) rawResult.text else "http://" + rawResult.text
                Uri.parse(url).normalizeScheme().toString()
            } else {
                //Else append it in a google search.
                "http://www.google.com/#q=" + rawResult.text
            }

            //Some debugging output.
            val formattotal = rawResult.barcodeFormat.toString()
            Log.v("QrReaderFragment", resultstring)
            Log.v("QrReaderFragment", formattotal)

            //Execute methods to save the QR in history and to show notification.
            showScanNotification(context, resultstring)
            viewModel.saveHistory(resultstring)
            // Starting for a result is what routes the user's return through onActivityResult and
            // so restarts scanning.
            startActivityForResult(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(resultstring)
                ), WEB_REQUEST_CODE
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = run {
        if (item.itemId == R.id.action_toggle_flash) {
            val mScannerView = requireView().findViewById<ZXingScannerView>(R.id.scannerView)
            // Title and icon are chosen from the state read before toggleFlash, so a flash that
            // was on gets the flash_on resources and is then turned off.
            if (mScannerView.flash) {
                item.setTitle(R.string.flash_on)
                item.setIcon(R.drawable.ic_flash_on)
            } else {
                item.setTitle(R.string.flash_off)
                item.setIcon(R.drawable.ic_flash_off)
            }
            requireView().findViewById<ZXingScannerView>(R.id.scannerView).toggleFlash()
        }
        super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // One interstitial is created and loaded per fragment instance; it can be shown after any
        // later return from the viewer once loaded.
        interstitialAd = InterstitialAd(activity)
        interstitialAd.adUnitId = getString(R.string.ad_fullscreen_popup_id)
        interstitialAd.setAdListener(
            InterstitialAdListener(this)
        )
        interstitialAd.loadAd(buildAdRequest())
    }

    private fun showScanNotification(context: Context, result: String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder: NotificationCompat.Builder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O a channel ID is required, and App.onCreate creates this one; the
                // older constructor takes no channel.
                NotificationCompat.Builder(context, App.CHANNEL_ID)
            } else {
                NotificationCompat.Builder(context)
            }

        val notificationIntent = MainActivity.Companion.createIntent(context)
        val notificationPendingIntent =
            PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder.setContentTitle(getString(R.string.scan_complete))
        notificationBuilder.setContentText(result)
        notificationBuilder.setContentIntent(notificationPendingIntent)
        notificationBuilder.setSmallIcon(R.drawable.ic_notification_small)
        notificationBuilder.setAutoCancel(true)
        // A fixed ID makes each new scan notification replace the previous one instead of
        // stacking.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    internal fun buildAdRequest(): AdRequest = AdRequest.Builder()
        .also {
            val extras = Bundle()
            // Asks AdMob to limit ads to the G content rating.
            extras.putString("max_ad_content_rating", "G")
            it.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }.build()


    private fun showInterstitialIfLoaded() {
        // An ad that has not finished loading is skipped, and no new load is started here.
        if (interstitialAd.isLoaded) interstitialAd.show()
    }

    /**
     * Throws NullPointerException when the fragment has no view, such as before onCreateView or
     * after onDestroyView.
     */
    private fun requireView(): View = view!!

    companion object {
        private const val WEB_REQUEST_CODE = 10
        private const val NOTIFICATION_ID = 1000
    }
}
