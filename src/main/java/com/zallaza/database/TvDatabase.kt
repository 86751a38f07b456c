/*
 * Declares the Room database of four tables at schema version 2. open builds it at a file path
 * with the bundled SQLite driver, and the DAO getters hand out the per-table access objects.
 */
package com.zallaza.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import com.zallaza.database.dao.ConfigDao
import com.zallaza.database.dao.HistoryDao
import com.zallaza.database.dao.KeepDao
import com.zallaza.database.dao.SiteDao
import com.zallaza.database.entity.Config
import com.zallaza.database.entity.History
import com.zallaza.database.entity.Keep
import com.zallaza.database.entity.Site
import java.io.File

@Database(entities = [Config::class, History::class, Keep::class, Site::class], version = 2)
abstract class TvDatabase : RoomDatabase() {
    /**
     * Only the config DAO declares queries; the other three declare none.
     */
    abstract fun getConfigDao(): ConfigDao

    abstract fun getHistoryDao(): HistoryDao

    abstract fun getSiteDao(): SiteDao

    abstract fun getKeepDao(): KeepDao

    companion object {
        /** Opens the database kept in [file], creating its tables on first use. */
        fun open(file: File): TvDatabase =
            Room.databaseBuilder<TvDatabase>(file.path) { TvDatabase_Impl() }.setDriver(BundledSQLiteDriver()).build()
    }
}
