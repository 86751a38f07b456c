/*
 * Keeps composable lambdas for icons, labels and an empty slot as fields of one object, so each is
 * built once when the object loads and the same instance is reused wherever it is passed. The
 * lambdas share no state and can be used in any order.
 */
package com.zallaza.ui.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zallaza.catvod.enum_.bean.Vod

internal object ComposableSingletonsVideo {
    /**
     * The RowScope receiver means this can only be passed where a row-scoped content slot is
     * expected, and the tint follows the theme's onPrimaryContainer colour.
     */
    @JvmStatic
    internal val backToTopIconLambda: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowUpward,
            contentDescription = "Back to top",
            tint = MaterialTheme.colorScheme.onPrimaryContainer,
        )
    }

    /**
     * A no-op content slot that draws nothing.
     */
    @JvmStatic
    internal val emptyLambda: @Composable () -> Unit = {}

    /**
     * No tint is given, so the icon takes Icon's default, the surrounding content colour.
     */
    @JvmStatic
    internal val historyIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.History,
            contentDescription = "history",
        )
    }

    @JvmStatic
    internal val settingsIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Settings,
            contentDescription = "settings",
        )
    }

    // Sample item rendering with a fixed test video
    private val vodItemSampleLambda: @Composable () -> Unit = {
        val vod = Vod()
        vod.vodId = "/index.php/voddetail/82667.html"
        vod.vodName = "Test"
        vod.vodPic = "https://pic1.yzzyimg.com/upload/vod/2024-01-09/17047994131.jpg"
        vod.vodRemarks = "更新至第10集"
        VideoItem(Modifier, vod, true) {}
    }

    /**
     * The theme background behind the text keeps the label readable over whatever it overlays.
     */
    @JvmStatic
    internal val searchToggleLabelLambda: @Composable () -> Unit = {
        Text(
            "开启/禁用搜索",
            modifier = Modifier.background(MaterialTheme.colorScheme.background),
        )
    }

    @JvmStatic
    internal val changeSourceToggleLabelLambda: @Composable () -> Unit = {
        Text(
            "开启/禁用换源",
            modifier = Modifier.background(MaterialTheme.colorScheme.background),
        )
    }
}
