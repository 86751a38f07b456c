/*
 * Stores composable lambdas for window-style minimize, maximize and close icons, plus empty slot
 * contents. The three icons share 2 dp padding, full-height sizing and the onBackground tint, so
 * they line up at equal height. Icon comes from the Material 2 library, while the tint reads the
 * Material 3 color scheme.
 */
package com.zallaza.ui.scene

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Minimize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val controlBarLambda1: @Composable () -> Unit = {}

/**
 * Empty content with a RowScope receiver, for slots that expect row content.
 */
private val controlBarLambda2: @Composable RowScope.() -> Unit = {}

/**
 * Padding comes before fillMaxHeight, so the icon fills the height left after 2 dp on each side.
 */
private val minimizeIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Minimize,
        contentDescription = "minimize",
        modifier = Modifier.padding(2.dp).fillMaxHeight(),
        tint = MaterialTheme.colorScheme.onBackground
    )
}

/**
 * Uses the upward arrow glyph for maximize, with sizing matching minimize.
 */
private val maximizeIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.KeyboardArrowUp,
        contentDescription = "maximize",
        modifier = Modifier.padding(2.dp).fillMaxHeight(),
        tint = MaterialTheme.colorScheme.onBackground
    )
}

/**
 * Same sizing and tint as the other two icons.
 */
private val closeIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "close",
        modifier = Modifier.padding(2.dp).fillMaxHeight(),
        tint = MaterialTheme.colorScheme.onBackground
    )
}

/**
 * Empty content with no receiver.
 */
private val controlBarLambda6: @Composable () -> Unit = {}
