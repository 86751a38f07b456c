package com.zallaza.bean

import kotlinx.serialization.Serializable

/**
 * A cache kept in [SettingFile.cache]; sealed so that each kind is written to JSON with its type.
 */
@Serializable
sealed interface Cache {
    fun add(t: String)
}
