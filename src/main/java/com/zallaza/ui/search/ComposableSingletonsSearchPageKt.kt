/*
 * Holds the search page's composable lambdas: a themed back arrow, an empty slot, and two samples
 * that render HotData through HotItem and HotPanel.
 */
package com.zallaza.ui.search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zallaza.bean.HotData

internal object ComposableSingletonsSearchPageKt {
    val backIconLambda: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = "back to video home",
            tint = MaterialTheme.colorScheme.onBackground)
    }

    val emptyLambda: @Composable () -> Unit = {
    }

    /**
     * The empty trailing lambda makes any callback HotItem invokes do nothing.
     */
    val hotItemSampleLambda: @Composable () -> Unit = {
        val data = HotData("阿凡达", "潘多拉", "更新到第二季", "hhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhfffffff")
        HotItem(modifier = Modifier, data = data) {  }
    }


    val hotPanelSampleLambda: @Composable () -> Unit = {
        val data = HotData("阿凡达", "潘多拉", "更新到第二季", "hhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhfffffff")
        val arr = mutableListOf<HotData>()
        for (i in 0..9) {
            // copy changes only title, so the loop yields ten items whose titles end in 0 through
            // 9.
            arr += data.copy(title = data.title + i)
        }
        HotPanel(modifier = Modifier, data = arr, onSearch = {})
    }
}
