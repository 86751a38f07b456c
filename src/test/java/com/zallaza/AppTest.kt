/*
 * UI tests that build the components and window content as main does, but over a database in a
 * temporary folder and a stub config file. Each test calls start, then drives setConfig or the
 * menus and checks the components' models. Config work runs in coroutines, so the tests wait with
 * waitUntil on model values before they assert.
 */
package com.zallaza

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.zallaza.database.TvDatabase
import com.zallaza.database.entity.Config
import com.zallaza.ui.decompose.component.DefaultSearchComponent
import com.zallaza.ui.decompose.component.DefaultSettingComponent
import com.zallaza.ui.setConfig
import com.zallaza.ui.settingComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class AppTest {
    @get:Rule
    val rule = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The stub's three sites, named 演示站A to 演示站C, have searchable flags true, false and true,
     * which the tests below rely on.
     */
    private val stubUrl = File("stubs/config.json").toURI().toString()
    /**
     * lazy defers opening until a test uses the database, after the TemporaryFolder rule has made
     * its root.
     */
    private val database by lazy { TvDatabase.open(folder.root.resolve("tv.db")) }
    private lateinit var searchComponent: DefaultSearchComponent

    /** Joins the components and the window's content as main does. */
    private fun start() {
        val context = DefaultComponentContext(LifecycleRegistry())
        searchComponent = DefaultSearchComponent(context)
        // This replaces the top-level settingComponent, so setConfig in these tests reaches this
        // instance.
        settingComponent = DefaultSettingComponent(context, database.getConfigDao(), searchComponent)
        rule.setContent { App(settingComponent, searchComponent) }
    }

    @After
    fun close() = database.close()

    private fun history() = settingComponent.model.value.dbConfigList

    private fun state(state: ToggleableState) = SemanticsMatcher.expectValue(SemanticsProperties.ToggleableState, state)

    private fun searchable() = searchComponent.model.value.searchableSites.map { it.isSearchable }

    @Test
    fun startMakesTheNewestSavedConfigCurrent() {
        // The rows are inserted before start, so the component's first load at init sees both;
        // time 2 makes the stub the newest.
        runBlocking {
            database.getConfigDao().insert(Config(time = 1, url = "file:/old.json", json = """{"sites":[]}"""))
            database.getConfigDao().insert(Config(time = 2, url = stubUrl, json = File("stubs/config.json").readText()))
        }
        start()
        // The older row has an empty sites list, so seeing true, false, true proves that the newer
        // row became current.
        rule.waitUntil { searchable() == listOf(true, false, true) }
        rule.onNodeWithText(stubUrl).assertExists()
    }

    @Test
    fun applyingAConfigSavesOneRowAndShowsItsSitesWhileBadUrlsChangeNothing() {
        start()
        setConfig(stubUrl)
        rule.waitUntil { history().map { it.url } == listOf(stubUrl) }
        val time = history().single().time
        assertEquals(listOf("演示站A", "演示站B", "演示站C"), searchComponent.model.value.searchableSites.map { it.name })
        assertEquals(listOf(true, false, true), searchable())
        rule.onNodeWithText(stubUrl).assertExists()

        // A blank url returns at once, the missing file cannot be read, and pom.xml is read but is
        // no JSON object with sites; none of them saves a row.
        setConfig(" ")
        setConfig(File("missing.json").toURI().toString())
        setConfig(File("pom.xml").toURI().toString())
        // The same url again finds its saved row and reuses its id, so history keeps one row with
        // a later time.
        setConfig(stubUrl)
        // A later time on the single row proves the row was replaced rather than added.
        rule.waitUntil { history().single().time > time }
        assertEquals(stubUrl, settingComponent.model.value.vodConfigUrl)
        assertEquals(listOf(true, false, true), searchable())
    }

    @Test
    fun historyClickAppliesAndClosesWhileItsCloseIconDeletes() {
        // A second file with the same content but another url gives two history rows.
        val otherUrl = folder.newFile("other.json").apply { writeText(File("stubs/config.json").readText()) }.toURI().toString()
        start()
        setConfig(stubUrl)
        rule.waitUntil { history().size == 1 }
        setConfig(otherUrl)
        rule.waitUntil { history().map { it.url } == listOf(otherUrl, stubUrl) }

        rule.onNodeWithContentDescription("history").performClick()
        rule.onNodeWithText(stubUrl).performClick()
        // Clicking a history entry applies it, so it moves to the front, and the menu closes, so
        // none of its Back icons remain.
        rule.waitUntil { history().map { it.url } == listOf(stubUrl, otherUrl) }
        rule.onNodeWithContentDescription("Back").assertDoesNotExist()

        rule.onNodeWithContentDescription("history").performClick()
        // Index 1 is the second row, otherUrl; deleting it leaves one row and one icon.
        rule.onAllNodesWithContentDescription("Back")[1].performClick()
        rule.waitUntil { history().map { it.url } == listOf(stubUrl) }
        rule.onAllNodesWithContentDescription("Back").assertCountEquals(1)
    }

    @Test
    fun searchMenuSwitchesAllSitesOrOne() {
        start()
        setConfig(stubUrl)
        rule.waitUntil { searchable() == listOf(true, false, true) }
        rule.onNodeWithContentDescription("Search").performClick()
        val boxes = rule.onAllNodes(isToggleable())
        // The first toggle covers all sites: with mixed flags it is indeterminate, one click turns
        // every site on, and the next click turns every site off.
        boxes[0].assert(state(ToggleableState.Indeterminate)).performClick()
        assertEquals(listOf(true, true, true), searchable())
        boxes[0].assert(state(ToggleableState.On)).performClick()
        assertEquals(listOf(false, false, false), searchable())
        boxes[0].assert(state(ToggleableState.Off))
        // The other toggles are per site; turning the first site on makes the flags mixed, so the
        // all-sites box goes back to indeterminate.
        boxes[1].assert(state(ToggleableState.Off)).performClick()
        assertEquals(listOf(true, false, false), searchable())
        boxes[1].assert(state(ToggleableState.On))
        boxes[0].assert(state(ToggleableState.Indeterminate))
    }
}
