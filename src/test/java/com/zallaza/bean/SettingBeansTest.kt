/*
 * Unit tests for the setting beans. They cover the capped, newest-first SearchHistoryCache, the
 * key-value PlayerStateCache, a JSON round trip of SettingFile holding both cache kinds, and the
 * parsing of "flag#…" strings and empty Suggest values.
 */
package com.zallaza.bean

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingBeansTest {
    @Test
    fun cachesKeepTheirRules() {
        // A cap of three entries.
        val history = SearchHistoryCache(maxSize = 3)
        listOf("a", "b", "c", "b").forEach(history::add)
        // A repeat when full moves "b" to the front and drops nothing.
        assertEquals(listOf("b", "c", "a"), history.searchList)
        history.add("d")
        // "a", the oldest, made room for "d".
        assertEquals(listOf("d", "b", "c"), history.searchList)

        val state = PlayerStateCache()
        state.add("speed", "1.0")
        state.add("speed", "2.0")
        // add with one argument stores nothing, so the lookup below gives null.
        state.add("ignored")
        assertEquals("2.0", state["speed"])
        assertEquals(null, state["ignored"])
    }

    @Test
    fun settingFileRoundTripsThroughJsonWithBothCaches() {
        val history = SearchHistoryCache().apply { add("x"); add("y") }
        val state = PlayerStateCache().apply { add("k", "v") }
        val file = SettingFile(listOf(Setting("id", "label", null)), mutableMapOf("search" to history, "player" to state))

        // The sealed Cache lets each map value decode back to its own class with the default Json.
        val read = Json.decodeFromString<SettingFile>(Json.encodeToString(file))

        assertEquals(file.list, read.list)
        // "y" was added last, so it comes first.
        assertEquals(listOf("y", "x"), (read.cache["search"] as SearchHistoryCache).searchList)
        assertEquals("v", (read.cache["player"] as PlayerStateCache)["k"])
    }

    @Test
    fun settingEnableAndSuggestParse() {
        assertEquals(SettingEnable(true, ""), "true".parseAsSettingEnable())
        // Of "true#b#c", only the flag and the last segment "c" are kept.
        assertEquals(SettingEnable(true, "c"), "true#b#c".parseAsSettingEnable())
        assertEquals(SettingEnable(false, "x"), "no#x".parseAsSettingEnable())
        // A Suggest with no list and one with an empty list both count as empty.
        assertTrue(Suggest().isEmpty())
        assertTrue(Suggest(emptyList()).isEmpty())
        assertFalse(Suggest(listOf(Data("a"))).isEmpty())
    }
}
