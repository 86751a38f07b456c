package com.zallaza.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved config: type 0 is a VOD config, read from [url] as [json]; [time] orders the history.
 */
@Entity
data class Config(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val type: Int = 0,
    val time: Long = 0,
    val url: String? = null,
    val json: String? = null,
    val name: String? = null,
    val home: String? = null,
    val parse: String? = null,
)
