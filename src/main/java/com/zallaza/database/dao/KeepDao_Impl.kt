/*
 * Implements KeepDao, which has no methods, so it only holds the database.
 */
package com.zallaza.database.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class KeepDao_Impl(
  __db: RoomDatabase,
) : KeepDao {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
