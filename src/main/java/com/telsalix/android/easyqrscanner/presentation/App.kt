/*
 * Application subclass that runs one-time setup when the process starts: it initializes the Mobile
 * Ads SDK and Stetho, creates the scan notification channel, and starts Koin with AppConfigurer.
 * QrReaderFragment passes CHANNEL_ID to its notification builder on Android O and later. The
 * channel must therefore exist before the first scan notification is posted.
 */
package com.telsalix.android.easyqrscanner.presentation

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import com.facebook.stetho.Stetho
import com.google.android.gms.ads.MobileAds
import com.telsalix.android.easyqrscanner.R

/**
 * Things to be initialized on app start.
 */
class App : androidx.multidex.MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        androidx.multidex.MultiDex.install(this)
        MobileAds.initialize(this, getString(R.string.ad_app_id))
        Stetho.initializeWithDefaults(this)
        createNotificationChannel()
        org.koin.core.context.startKoin(AppConfigurer(this))
    }

    /**
     * Create the notification channel.
     */
    private fun createNotificationChannel() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O, so on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = notificationManager.getNotificationChannel(CHANNEL_ID)
            // A new channel is registered when none has this ID or when the existing one has
            // importance NONE.
            if (notificationChannel == null || notificationChannel.importance == NotificationManager.IMPORTANCE_NONE) {
                //Configure the notification channel.
                val channel = NotificationChannel(
                    CHANNEL_ID, getString(R.string.scan_complete),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.description = getString(R.string.scan_complete_description)
                channel.enableLights(true)
                channel.lightColor = Color.GREEN
                channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    companion object {
        const val CHANNEL_ID = "ScanComplete"
    }
}
