/*
 * Stores reusable composable lambdas for a refresh icon, a loading indicator and blank content.
 */
package com.zallaza.ui.scene

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize

/**
 * The RowScope receiver means it can only run inside row content, and fillMaxSize(0.8f) gives the
 * icon 80% of the available width and height.
 */
private val refreshIconLambda: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Default.Refresh,
        contentDescription = "refresh",
        modifier = Modifier.fillMaxSize(0.8f)
    )
}

private val loadingIndicatorLambda: @Composable () -> Unit = {LoadingIndicator(true)}

/**
 * Composes nothing, for slots that must be filled but should stay blank.
 */
private val emptyBaseSceneLambda: @Composable () -> Unit = {}
