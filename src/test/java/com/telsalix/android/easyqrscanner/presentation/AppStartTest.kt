/*
 * Checks what the App sets up on start: the notification channel it creates, the DAO and reader
 * view model resolved from Koin, and the main screen's history and favorite fragments, each bound
 * to its own view model type.
 */
package com.telsalix.android.easyqrscanner.presentation

import android.app.NotificationManager
import android.content.Context
import com.telsalix.android.easyqrscanner.AppTest
import com.telsalix.android.easyqrscanner.data.HistoryDao
import com.telsalix.android.easyqrscanner.koin
import com.telsalix.android.easyqrscanner.presentation.main.MainActivity
import com.telsalix.android.easyqrscanner.presentation.main.addfavorite.HistoryFragment
import com.telsalix.android.easyqrscanner.presentation.main.addfavorite.HistoryViewModel
import com.telsalix.android.easyqrscanner.presentation.main.favorite.FavoriteFragment
import com.telsalix.android.easyqrscanner.presentation.main.favorite.FavoriteViewModel
import com.telsalix.android.easyqrscanner.presentation.main.reader.QrReaderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class AppStartTest : AppTest() {

    @Test
    fun appCreatesTheChannelAndWiresTheStoreAndViewModels() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val channel = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotificationChannel(App.CHANNEL_ID)
        assertEquals("Scan complete", channel.name)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.importance)
        assertNotNull(channel.description)

        // Resolving these throws if any definition they depend on is missing, so a non-null check
        // covers the wiring.
        assertNotNull(koin().get<HistoryDao>())
        assertNotNull(koin().get<QrReaderViewModel>())
        // setup() runs the activity to resumed, after which its fragment manager holds the pager's
        // fragments; single() fails if either type is absent or present twice.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager.fragments
        val history = fragments.filterIsInstance<HistoryFragment>().single()
        val favorite = fragments.filterIsInstance<FavoriteFragment>().single()
        assertTrue(HistoryFragment.viewModelOf(history) is HistoryViewModel)
        assertTrue(FavoriteFragment.viewModelOf(favorite) is FavoriteViewModel)
    }
}
