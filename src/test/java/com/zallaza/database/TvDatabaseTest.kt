/*
 * Exercises the config store against a real database file in a temporary folder: rows are
 * inserted, listed, replaced by id and deleted through one DAO. The file is then closed and opened
 * again to confirm which rows persisted.
 */
package com.zallaza.database

import com.zallaza.database.entity.Config
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class TvDatabaseTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun configsAreSavedListedNewestFirstDeletedAndKeptAcrossOpens() = runBlocking {
        val file = folder.root.resolve("tv.db")
        val database = TvDatabase.open(file)
        val dao = database.getConfigDao()
        dao.insert(Config(type = 0, time = 1, url = "old", json = "{}"))
        // The id returned by insert is kept so the same row can be replaced and then deleted
        // later.
        val newId = dao.insert(Config(type = 0, time = 2, url = "new", json = "{}")).toInt()
        assertEquals(listOf("new", "old"), dao.getAll().map { it.url })

        // The same id replaces its row rather than adding one.
        dao.insert(Config(id = newId, type = 0, time = 0, url = "new", json = "[]"))
        // With time 0 the replaced row now sorts below "old" (time 1), which shows that listing
        // follows the time field rather than insertion order.
        assertEquals(listOf("old" to "{}", "new" to "[]"), dao.getAll().map { it.url to it.json })

        dao.delete(newId)
        database.close()

        // Opened again, the file passes the schema check and still holds its row.
        val reopened = TvDatabase.open(file)
        // The reopened database hands out its own DAO.
        assertEquals(listOf("old"), reopened.getConfigDao().getAll().map { it.url })
        reopened.close()
    }
}
