package com.zallaza.bean

import kotlinx.serialization.Serializable

@Serializable
class SearchHistoryCache(
    private val maxSize: Int = 30,
    private var searchHistoryList: LinkedHashSet<String> = linkedSetOf()
) : Cache {
    /**
     * Reversed so the newest search term comes first.
     */
    val searchList get() = searchHistoryList.toList().reversed()
    override fun add(t: String) {
        // When full, the oldest entry is dropped before a new term is appended; a repeat needs no room.
        if (t !in searchHistoryList && searchHistoryList.size >= maxSize) {
            searchHistoryList = LinkedHashSet<String>().apply { addAll(searchHistoryList.drop(1)) }
        }
        // Removing first moves a repeated term to the newest position.
        searchHistoryList.remove(t)
        searchHistoryList.add(t)
    }
}
