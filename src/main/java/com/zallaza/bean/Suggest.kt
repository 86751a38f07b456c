/*
 * Serializable suggestion payload whose data list may be absent, defaulting to null.
 */
package com.zallaza.bean

import kotlinx.serialization.Serializable

@Serializable
data class Suggest(
    val data: List<Data>? = null,
) {
    /**
     * Null and empty lists both count as empty.
     */
    fun isEmpty() = data.isNullOrEmpty()
}
