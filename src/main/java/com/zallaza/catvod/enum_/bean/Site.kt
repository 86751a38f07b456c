package com.zallaza.catvod.enum_.bean

import kotlinx.serialization.Serializable

/**
 * A site of a VOD config, as its `sites` array lists it; a missing `searchable` counts as 1.
 */
@Serializable
class Site(val key: String, val name: String, private var searchable: Int = 1) {
    val isSearchable get() = searchable == 1

    fun setSearchable(searchable: Int) {
        this.searchable = searchable
    }

    fun copy() = Site(key, name, searchable)
}
