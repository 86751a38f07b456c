package com.zallaza.bean

import kotlinx.serialization.Serializable

@Serializable
class PlayerStateCache(private val map: MutableMap<String, String> = mutableMapOf()) : Cache {

    operator fun get(key: String) = map[key]
    /**
     * Overwrites any earlier value stored under the same key.
     */
    fun add(key: String, value: String) {
        map[key] = value
    }

    // Single-value adds are ignored; entries are stored only as key/value pairs.
    override fun add(t: String) = Unit
}
