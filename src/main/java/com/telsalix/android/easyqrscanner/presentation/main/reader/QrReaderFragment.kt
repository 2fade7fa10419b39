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
import androidx.core.app.m
import androidx.fragment.app.h
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.d_2
import com.telsalix.android.easyqrscanner.R
import com.telsalix.android.easyqrscanner.presentation.App
import com.telsalix.android.easyqrscanner.presentation.main.MainActivity
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that scans QR codes with the camera and opens the result.
 */
class QrReaderFragment : h(), ZXingScannerView.a_2 {

    /* Interstitial ad object.*/
    private lateinit var interstitialAd: com.google.android.gms.ads.h

    /*Lazy load operation for QrReaderViewModel.*/
    private val viewModel: QrReaderViewModel by viewModel(QrReaderViewModel::class)

    override fun Q() {
        super.Q()
    }

    override fun S() {
        super.S()
        requireView().findViewById<ZXingScannerView>(R.id.scannerView).c()
    }

    override fun T() {
        super.T()
        requireView().findViewById<ZXingScannerView>(R.id.scannerView).setResultHandler(this)
        requireView().findViewById<ZXingScannerView>(R.id.scannerView).b()
    }

    override fun a(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_qrreader, container, false)

    override fun a(requestCode: Int, resultCode: Int, data: Intent?) {
        super.a(requestCode, resultCode, data)
        if (requestCode == WEB_REQUEST_CODE) {
            requireView().findViewById<ZXingScannerView>(R.id.scannerView).a(this)
            showInterstitialIfLoaded()
        }
    }

    override fun a(menu: Menu, inflater: MenuInflater) {
        super.a(menu, inflater)
        inflater.inflate(R.menu.qrreader_menu, menu)
    }

    /**
     * Handles a scanned QR result.
     *
     * @see ZXingScannerView
     */
    override fun a(rawResult: c.a.c.n) {
        val context: Context? = l()
        context?.run {
            //If the string contains URL pattern, just set it to resultstring.
            val resultstring = if (Patterns.WEB_URL.matcher(rawResult.e()).matches()) {
                rawResult.e()
            } else {
                //Else append it in a google search.
                "http://www.google.com/#q=" + rawResult.e()
            }

            //Some debugging output.
            val formattotal = rawResult.a().toString()
            Log.v("QrReaderFragment", resultstring)
            Log.v("QrReaderFragment", formattotal)

            //Execute methods to save the QR in history and to show notification.
            showScanNotification(context, resultstring)
            viewModel.saveHistory(resultstring)
            a(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(resultstring)
                ), WEB_REQUEST_CODE
            )
        }
    }

    override fun b(item: MenuItem) = run {
        if (item.itemId == R.id.action_toggle_flash) {
            val mScannerView = requireView().findViewById<ZXingScannerView>(R.id.scannerView)
            if (mScannerView.flash) {
                item.setTitle(R.string.flash_on)
                item.setIcon(R.drawable.ic_flash_on)
            } else {
                item.setTitle(R.string.flash_off)
                item.setIcon(R.drawable.ic_flash_off)
            }
            requireView().findViewById<ZXingScannerView>(R.id.scannerView).e()
        }
        super.b(item)
    }

    override fun c(savedInstanceState: Bundle?) {
        super.c(savedInstanceState)
        f(true)

        interstitialAd = com.google.android.gms.ads.h(e())
        interstitialAd.a(a(R.string.ad_fullscreen_popup_id))
        interstitialAd.a(
            InterstitialAdListener(this)
        )
        interstitialAd.a(buildAdRequest())
    }

    private fun showScanNotification(context: Context, result: String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder: m.b_2 =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                m.b_2(context, App.CHANNEL_ID)
            } else {
                m.b_2(context)
            }

        val notificationIntent = MainActivity.newIntent(context)
        val notificationPendingIntent =
            PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder.c(a(R.string.scan_complete))
        notificationBuilder.b(result)
        notificationBuilder.a(notificationPendingIntent)
        notificationBuilder.a(R.drawable.ic_notification_small)
        notificationBuilder.a(true)
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.a())
    }

    private fun buildAdRequest(): d_2 = d_2.a_2()
        .also {
            val extras = Bundle()
            extras.putString("max_ad_content_rating", "G")
            it.a(AdMobAdapter::class.java, extras)
        }.a()


    private fun showInterstitialIfLoaded() {
        if (interstitialAd.b()) interstitialAd.c()
    }

    companion object {
        private const val WEB_REQUEST_CODE = 10
        private const val NOTIFICATION_ID = 1000
    }
}
