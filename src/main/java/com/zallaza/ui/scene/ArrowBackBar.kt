/*
 * Holds a stored composable lambda that draws an auto-mirrored outlined back arrow tinted with the
 * theme's onPrimaryContainer color.
 */
package com.zallaza.ui.scene

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * A top-level value gives one shared lambda instance, and AutoMirrored flips the arrow in
 * right-to-left layouts.
 */
private val backIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
        contentDescription = "back to video home",
        tint = MaterialTheme.colorScheme.onPrimaryContainer,
    )
}
