/*
 * Holds reusable composable lambdas: a back arrow tinted with the theme's onBackground color and
 * an empty row-scoped slot.
 */
package com.zallaza.ui.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSearchKt {
    val backIconLambda: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = "back to video home",
            tint = MaterialTheme.colorScheme.onBackground)
    }

    /**
     * Emits nothing, so passing it to a RowScope slot leaves that row empty.
     */
    val emptyRowLambda: @Composable RowScope.() -> Unit = {
    }
}
