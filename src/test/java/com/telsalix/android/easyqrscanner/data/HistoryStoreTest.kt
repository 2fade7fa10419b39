/*
 * Checks the history store on the database Koin builds: rows are split by favorite flag and listed
 * newest date first, subscribers get a new list on each change, a flag update moves a row between
 * lists, rows are deleted in bulk by flag or one at a time, and a History table with other columns
 * fails Room's schema check.
 */
package com.telsalix.android.easyqrscanner.data

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.telsalix.android.easyqrscanner.AppTest
import com.telsalix.android.easyqrscanner.koin
import com.telsalix.android.easyqrscanner.waitUntil
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

class HistoryStoreTest : AppTest() {

    /**
     * Blocks the test thread until the write completes on the io scheduler, so the next step sees
     * it.
     */
    private fun io(completable: io.reactivex.Completable) = completable.subscribeOn(Schedulers.io()).blockingAwait()

    /**
     * Takes only the first emission, which is the current set of rows for that flag, as URLs in
     * the store's order.
     */
    private fun HistoryDao.urls(favorite: Boolean) =
        getFavorites(favorite).subscribeOn(Schedulers.io()).blockingFirst().map { it.url }

    @Test
    fun storeKeepsRowsByFlagNewestFirstAndEmitsOnChange() {
        val dao = koin().get<HistoryDao>()
        val seen = CopyOnWriteArrayList<List<History>>()
        // The first emission is the empty non-favorite list; each later one follows a change to
        // the table.
        val subscription = dao.getFavorites(false).subscribe { seen.add(it) }
        waitUntil { seen.size == 1 && seen[0].isEmpty() }

        io(dao.insert(History(0, "http://old.example", Date(1000), false)))
        io(dao.insert(History(0, "http://new.example", Date(2000), false)))
        io(dao.insert(History(0, "http://kept.example", Date(3000), true)))
        // Waits for the emission with both non-favorite rows; the favorite row never appears in
        // this stream.
        waitUntil { seen.last().size == 2 }
        assertEquals(listOf("http://new.example", "http://old.example"), seen.last().map { it.url })
        // Each row was passed id 0, yet the store assigns ids in insert order from 1, so old is 1
        // and new is 2.
        assertEquals(listOf(2L, 1L), seen.last().map { it.id })

        // Marks the old row, id 1, as favorite; favorites then list the kept row first because its
        // time 3000 is later than 1000.
        io(dao.updateFavorite(1L, true))
        assertEquals(listOf("http://new.example"), dao.urls(false))
        assertEquals(listOf("http://kept.example", "http://old.example"), dao.urls(true))

        // Deletes the one remaining non-favorite row and leaves both favorites.
        io(dao.deleteByFavorite(false))
        assertTrue(dao.urls(false).isEmpty())
        assertEquals(2, dao.urls(true).size)

        // The last row in newest-first order is the oldest favorite, the former old row.
        val old = dao.getFavorites(true).subscribeOn(Schedulers.io()).blockingFirst().last()
        // Runs the single-row deletion through the same io helper, so it completes before the next
        // read.
        io(io.reactivex.Completable.fromCallable { HistoryDeletionAdapter(dao as HistoryDaoImpl, koin().get<AppDatabase>()).handle(old) })
        assertEquals(listOf("http://kept.example"), dao.urls(true))
        subscription.dispose()
    }

    @Test
    fun historyTableOfAnotherShapeIsRejected() {
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name("other-shape.db")
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) =
                    db.execSQL("CREATE TABLE History (id INTEGER PRIMARY KEY, url TEXT)")

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
        // Uses the app database's open helper delegate at version 1 to run Room's schema check on
        // the table created above.
        val delegate = AppDatabase_Impl.AppDatabaseOpenHelperDelegate(koin().get<AppDatabase>() as AppDatabase_Impl, 1)
        try {
            delegate.validateMigration(db)
            fail("a History table of another shape passed")
        } catch (e: IllegalStateException) {
            // Room reports the differing table through an IllegalStateException with this message
            // prefix.
            assertTrue(e.message!!.startsWith("Migration didn't properly handle History"))
        }
    }
}
