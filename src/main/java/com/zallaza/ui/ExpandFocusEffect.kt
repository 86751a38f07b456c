package com.zallaza.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

import com.zallaza.ui.decompose.component.DefaultSettingComponent

// When the config list opens, reload the configs and move focus to the input.
fun expandFocusEffect(
    isExpand: MutableState<Boolean>,
    component: DefaultSettingComponent,
    focusRequester: FocusRequester
) {
    // Does nothing while collapsed, so closing the menu neither reloads configs nor requests
    // focus.
    if (isExpand.value) {
        component.getConfigAll()
        focusRequester.requestFocus()
    }
}
