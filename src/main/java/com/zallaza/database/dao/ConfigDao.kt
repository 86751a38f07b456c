package com.zallaza.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zallaza.database.entity.Config

@Dao
interface ConfigDao {
    /** All saved configs, newest first. */
    @Query("SELECT * FROM Config ORDER BY time DESC")
    suspend fun getAll(): List<Config>

    /** Adds [config], or replaces the row with its id; returns the row id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(config: Config): Long

    @Query("DELETE FROM Config WHERE id = :id")
    suspend fun delete(id: Int)
}
