/*
 * Implements SiteDao, which has no methods, so it only holds the database.
 */
package com.zallaza.database.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class SiteDao_Impl(
  __db: RoomDatabase,
) : SiteDao {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
