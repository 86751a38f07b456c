/*
 * Draws a one-line, selectable button tile with an optional hover tooltip, a loading spinner and a
 * corner badge. RatioBtn only decides whether the tile is wrapped in a TooltipArea. In both cases
 * it passes the same arguments to ratioBtnContent, which builds the bordered surface. Selection
 * swaps background and text colors, and loading both shows a spinner and disables clicks.
 */
package com.zallaza.ui.scene

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.TooltipArea
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The tooltip repeats the full label, which the tile itself cuts to one line with an ellipsis.
 * With the default tag, which returns false, no badge is drawn.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RatioBtn(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    selected: Boolean,
    loading: Boolean = false,
    tag: () -> Pair<Boolean, String> = { false to "" },
    enableTooltip: Boolean = true,
) {
    // The tooltip appears after 600 ms of hover.
    if (enableTooltip) TooltipArea(
        tooltip = {
            Surface(
                modifier = Modifier.shadow(4.dp),
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(4.dp)
            ) {
                Text(text, Modifier.padding(10.dp), color = MaterialTheme.colorScheme.onSurface)
            }
        },
        delayMillis = 600
    ) { ratioBtnContent(modifier, selected, onClick, loading, text, tag) }
    else ratioBtnContent(modifier, selected, onClick, loading, text, tag)
}

@Composable
private fun ratioBtnContent(
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    loading: Boolean,
    text: String,
    tag: () -> Pair<Boolean, String>
) {
    val border = BorderStroke(
        width = 1.dp,
        color = Color.Gray.copy(alpha = 0.6f),
    )
    // Because clickable gets enabled = !loading, taps are ignored while the spinner shows, so
    // onClick cannot fire twice during a pending action.
    Surface(
        shape = RoundedCornerShape(6.dp),
        modifier = modifier.shadow(1.dp)
            .background(if (selected) MaterialTheme.colorScheme.secondary else Color.Transparent, RoundedCornerShape(4.dp))
            .clickable(enabled = !loading, onClick = onClick),
        border = border,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            Text(
                text = text,
                modifier = Modifier.background(if (selected) MaterialTheme.colorScheme.secondary else Color.Transparent)
                    .fillMaxWidth().padding(horizontal = 10.dp, vertical = 8.dp),
                color = if (selected) MaterialTheme.colorScheme.onSecondary else Color.White,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (loading) {
                // CenterStart places the spinner at the left edge, where it draws over the
                // centered label instead of taking its own space.
                CircularProgressIndicator(
                    Modifier.align(Alignment.CenterStart).padding(1.dp),
                    color = Color.White,
                    trackColor = Color.Gray
                )
            }
            // The tag is computed once and kept across recompositions
            remember { tag() }.let {
                // The badge shows only when the pair's first value is true. Since remember has no
                // keys, a later change in what tag returns is not shown until the tile leaves
                // composition. Its colors are the reverse of the tile's, so it stands out in both
                // states.
                if (it.first) Text(
                    it.second, Modifier.background(
                        if (selected) MaterialTheme.colorScheme.onSecondary else MaterialTheme.colorScheme.secondary,
                        RoundedCornerShape(topStart = 0.dp, topEnd = 6.dp, bottomEnd = 0.dp, bottomStart = 6.dp)
                    ).align(Alignment.TopEnd).border(1.dp, Color.Gray).padding(3.dp),
                    color = if (selected) Color.White else MaterialTheme.colorScheme.onSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
