/*
 * A row keyed by key that records a video's name and picture together with its playback position,
 * timing and player settings. Every column but the key is nullable, so a row may hold the key
 * alone.
 */
package com.zallaza.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class History(
    @PrimaryKey val key: String,
    val vodPic: String? = null,
    val vodName: String? = null,
    val vodFlag: String? = null,
    val vodRemarks: String? = null,
    val episodeUrl: String? = null,
    val revSort: Boolean? = null,
    val revPlay: Boolean? = null,
    val createTime: Long? = null,
    val opening: Long? = null,
    val ending: Long? = null,
    val position: Long? = null,
    val duration: Long? = null,
    val speed: Float? = null,
    val player: Int? = null,
    val scale: Int? = null,
    val cid: Int? = null,
)
