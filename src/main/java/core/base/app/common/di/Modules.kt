/*
 * Declares two Koin modules: the core one builds a Room database and a history DAO taken from it,
 * and the feature one builds three view models that each receive that DAO through get().
 */
package core.base.app.common.di

import androidx.room.Room
import com.telsalix.android.easyqrscanner.data.AppDatabase
import com.telsalix.android.easyqrscanner.presentation.main.addfavorite.HistoryViewModel
import com.telsalix.android.easyqrscanner.presentation.main.favorite.FavoriteViewModel
import com.telsalix.android.easyqrscanner.presentation.main.reader.QrReaderViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin modules: the store, and the view models that use it.
 */
object Modules {

    @JvmStatic
    fun getCoreModule() = module {
        // Declared as single, so every lookup shares one database, stored in the file named below,
        // and the one DAO built from it.
        single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, DATABASE_NAME).build() }
        single { get<AppDatabase>().historyDao() }
    }

    @JvmStatic
    fun getFeatureModule() = module {
        viewModel { HistoryViewModel(get()) }
        viewModel { FavoriteViewModel(get()) }
        viewModel { QrReaderViewModel(get()) }
    }

    private const val DATABASE_NAME = "history.db"
}
