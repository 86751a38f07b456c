/*
 * Drives two composables through the Compose test rule. RatioBtn is checked for its tag, its click
 * callback and its loading state, and HotPanel for passing the clicked title to its search
 * callback. Each test records callback calls in local variables and asserts on them after the UI
 * action.
 */
package com.zallaza.ui

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.runtime.mutableStateOf
import com.zallaza.bean.HotData
import com.zallaza.ui.scene.RatioBtn
import com.zallaza.ui.search.HotPanel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class ComposablesTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun ratioBtnClicksShowsItsTagAndTakesNoClickWhileLoading() {
        // Kept in Compose state so that changing it later recomposes the button without calling
        // setContent again.
        val loading = mutableStateOf(false)
        var clicks = 0
        rule.setContent {
            // The tag lambda returns a pair with true first, and the test expects its "4K" text to
            // be shown.
            RatioBtn(text = "线路一", onClick = { clicks++ }, selected = false, loading = loading.value, tag = { true to "4K" })
        }
        rule.onNodeWithText("4K").assertExists()
        rule.onNodeWithText("线路一").performClick()
        assertEquals(1, clicks)

        loading.value = true
        // While loading, an indeterminate progress indicator is expected, and the click below must
        // not reach onClick, so clicks stays at 1.
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        rule.onNodeWithText("线路一").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun hotPanelSearchesForTheClickedTitle() {
        val searched = mutableListOf<String>()
        // Only the first field of each HotData is asserted on: clicking a shown title must pass
        // exactly that string to onSearch.
        val data = listOf(HotData("阿凡达", "潘多拉", "更新到第二季", "1"), HotData("流浪地球", "太空", "完结", "2"))
        rule.setContent { HotPanel(data = data, onSearch = { searched += it }) }
        rule.onNodeWithText("流浪地球").performClick()
        assertEquals(listOf("流浪地球"), searched)
    }
}
