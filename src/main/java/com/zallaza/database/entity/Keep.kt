/*
 * A row keyed by key naming a kept video and its site; the numeric columns default to 0.
 */
package com.zallaza.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Keep(
    @PrimaryKey val key: String,
    val siteName: String? = null,
    val vodName: String? = null,
    val vodPic: String? = null,
    val createTime: Long = 0,
    val type: Int = 0,
    val cid: Int = 0,
)
