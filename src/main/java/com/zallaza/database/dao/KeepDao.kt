/*
 * A DAO for Keep that declares no queries.
 */
package com.zallaza.database.dao

import androidx.room.Dao

@Dao
interface KeepDao
