/*
 * Checks the History and Favorites tabs of MainActivity against rows written straight into the
 * store: order, shown dates, the row buttons that open, share, copy or move a URL, the confirm
 * dialogs, the empty view, and deleting all history. Lists refresh asynchronously, so each check
 * polls with waitUntil, which idles the main looper between tries.
 */
package com.telsalix.android.easyqrscanner.presentation.main

import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.telsalix.android.easyqrscanner.AppTest
import com.telsalix.android.easyqrscanner.R
import com.telsalix.android.easyqrscanner.data.History
import com.telsalix.android.easyqrscanner.data.HistoryDao
import com.telsalix.android.easyqrscanner.koin
import com.telsalix.android.easyqrscanner.presentation.main.addfavorite.HistoryFragment
import com.telsalix.android.easyqrscanner.presentation.main.favorite.FavoriteFragment
import com.telsalix.android.easyqrscanner.waitUntil
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat

class TabsTest : AppTest() {

    /** Started on first use, so rows saved before that are already in the store. */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * Writes one row through Koin's DAO and blocks until it is stored; the time string is parsed
     * with the yyyy-MM-dd HH:mm pattern.
     */
    private fun save(url: String, date: String, favorite: Boolean = false) = koin().get<HistoryDao>()
        .insert(History(0, url, SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date)!!, favorite))
        .subscribeOn(Schedulers.io()).blockingAwait()

    /**
     * Moving the pager to a page and idling creates that page's fragment, which single() returns,
     * failing if none or several of that type exist.
     */
    private inline fun <reified T : Fragment> tab(page: Int): T {
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = page
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * Page 1 of the pager holds the history list and page 2 the favorites list.
     */
    private fun history() = tab<HistoryFragment>(1)
    private fun favorites() = tab<FavoriteFragment>(2)

    private fun Fragment.rows(): List<View> {
        val list = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // A measure and layout pass at 1080 by 1920 pixels makes the RecyclerView bind its current
        // items into child views, which are then read in child order.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return List(list.childCount) { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Polls until the shown URLs equal the given ones in order, because store changes reach the
     * list asynchronously.
     */
    private fun Fragment.shows(vararg urls: String) = waitUntil { rows().map { it.text(R.id.urlTextView) } == urls.toList() }

    /**
     * The empty state needs both conditions: the empty view visible and the list gone.
     */
    private fun Fragment.showsEmpty() = view!!.let {
        it.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE &&
            it.findViewById<View>(R.id.recyclerView).visibility == View.GONE
    }

    /**
     * Saves one non-favorite row, waits for history to show it, and returns its only row view.
     */
    private fun historyRow(url: String): View {
        save(url, "2021-03-04 12:00")
        return history().apply { shows(url) }.rows().single()
    }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Checks the latest alert dialog's message, then confirms it with the positive button.
     */
    private fun answerYes(message: String) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(message, shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * nextStartedActivity removes the intent it returns, so consecutive calls check consecutive
     * launches.
     */
    private fun assertOpened(url: String) = shadowOf(activity).nextStartedActivity.let {
        assertEquals(Intent.ACTION_VIEW, it.action)
        assertEquals(Uri.parse(url), it.data)
    }

    @Test
    fun historyListsNonFavouritesNewestFirstWithTheirDates() {
        save("http://old.example", "2020-01-02 12:00")
        save("http://new.example", "2021-03-04 12:00")
        // The favorite row has the latest time, yet it never appears on the history tab.
        save("http://fav.example", "2022-05-06 12:00", favorite = true)
        val rows = history().apply { shows("http://new.example", "http://old.example") }.rows()
        // Only the day part of each saved time is shown, in the same newest-first order as the
        // URLs.
        assertEquals(listOf("2021-03-04", "2020-01-02"), rows.map { it.text(R.id.dateTextView) })
    }

    @Test
    fun historyRowTapAndSearchButtonOpenTheUrl() {
        val row = historyRow("http://open.example/a?b=c")
        // The row tap and the search button each start their own view intent, checked one after
        // the other.
        row.performClick()
        assertOpened("http://open.example/a?b=c")
        row.click(R.id.searchButton)
        assertOpened("http://open.example/a?b=c")
    }

    @Test
    fun historyShareSendsTheUrlThroughAChooser() {
        historyRow("http://share.example").click(R.id.shareButton)
        val chooser = shadowOf(activity).nextStartedActivity
        // The send intent is wrapped in a chooser, so the outer action is the chooser's and the
        // SEND intent travels as its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("http://share.example", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun historyCopyPutsTheUrlOnTheClipboardAndSaysSo() {
        historyRow("http://copy.example").click(R.id.copyButton)
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("http://copy.example", clip.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun historyFavouriteButtonAsksThenMovesTheRowToFavorites() {
        save("http://keep.example", "2021-03-04 12:00")
        save("http://mark.example", "2020-01-02 12:00")
        val history = history().apply { shows("http://keep.example", "http://mark.example") }
        // Row 1 is the older row, because history lists newest first.
        history.rows()[1].click(R.id.favoriteButton)
        answerYes("Add this item to favorites?")
        // After confirmation the row leaves history and appears under favorites.
        history.shows("http://keep.example")
        favorites().shows("http://mark.example")
    }

    @Test
    fun favoritesListFavouritesAndTheirButtonAsksThenMovesTheRowBackToHistory() {
        save("http://plain.example", "2022-05-06 12:00")
        save("http://old.example", "2020-01-02 12:00", favorite = true)
        save("http://new.example", "2021-03-04 12:00", favorite = true)
        val favorites = favorites().apply { shows("http://new.example", "http://old.example") }
        // Row 0 is the newer of the two favorites.
        val row = favorites.rows()[0]
        assertEquals("2021-03-04", row.text(R.id.dateTextView))
        row.click(R.id.favoriteButton)
        answerYes("Remove this item from favorites?")
        favorites.shows("http://old.example")
        // Back in history, the moved row sorts by its own time, after the plain row, whose time is
        // later.
        history().shows("http://plain.example", "http://new.example")
    }

    @Test
    fun emptyTabsShowTheEmptyViewInsteadOfTheList() {
        val tabs = listOf(history(), favorites())
        // With nothing saved, both tabs must reach the empty state.
        waitUntil { tabs.all { it.showsEmpty() } }
    }

    @Test
    fun deleteAllOnHistoryAsksThenEmptiesItAndKeepsFavorites() {
        save("http://a.example", "2021-03-04 12:00")
        save("http://b.example", "2020-01-02 12:00")
        save("http://fav.example", "2022-05-06 12:00", favorite = true)
        val history = history().apply { shows("http://a.example", "http://b.example") }
        // Triggers the options menu's delete-all item as a tap would.
        shadowOf(activity).clickMenuItem(R.id.action_delete_all)
        answerYes("Delete all history?")
        waitUntil { history.showsEmpty() }
        favorites().shows("http://fav.example")
        // The store itself, not only the list, holds no non-favorite rows afterwards.
        val stored = koin().get<HistoryDao>().getFavorites(false).subscribeOn(Schedulers.io()).blockingFirst()
        assertEquals(emptyList<History>(), stored)
    }
}
