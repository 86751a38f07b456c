/*
 * Draws a video tile: a fixed-size tinted box that responds to clicks, with the video's name at
 * its bottom and, when asked, its remarks at its top-right corner. Both texts come straight from
 * the Vod, so an empty name or remark draws an empty line.
 */
package com.zallaza.ui.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zallaza.catvod.enum_.bean.Vod

/**
 * A video's name, and its remarks when [showRemarks], over a plain block that stands in for its
 * picture, which is not fetched.
 */
@Composable
fun VideoItem(modifier: Modifier, vod: Vod, showRemarks: Boolean, onClick: () -> Unit) {
    // size comes after the caller's modifier, so the tile is 140 by 200 dp; clickable after
    // background makes the whole tinted area respond.
    Box(modifier.size(140.dp, 200.dp).background(MaterialTheme.colorScheme.secondaryContainer).clickable(onClick = onClick)) {
        // The remarks keep the default overflow, so text longer than one line is cut off, not
        // ellipsized.
        if (showRemarks) Text(
            vod.vodRemarks,
            Modifier.align(Alignment.TopEnd).padding(4.dp),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            style = MaterialTheme.typography.bodySmall,
            maxLines = 1
        )
        // The name is centred at the bottom and ellipsized to one line.
        Text(
            vod.vodName,
            Modifier.align(Alignment.BottomCenter).padding(4.dp),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
