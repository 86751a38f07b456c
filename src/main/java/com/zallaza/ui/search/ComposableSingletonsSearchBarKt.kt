/*
 * Keeps two composable lambdas in one object so callers reuse the same instances: a progress
 * spinner for an animated-visibility slot and an outlined search icon.
 */
package com.zallaza.ui.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsSearchBarKt {
    /**
     * The AnimatedVisibilityScope receiver lets this serve as AnimatedVisibility content, and
     * fillMaxHeight sizes the spinner to the parent's height.
     */
    val loadingIndicatorLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(modifier = Modifier.fillMaxHeight())
    }

    val searchIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Search,
            contentDescription = "Search",
            modifier = Modifier
        )
    }
}
