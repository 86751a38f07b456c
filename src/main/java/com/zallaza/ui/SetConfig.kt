package com.zallaza.ui

import com.zallaza.ui.decompose.component.DefaultSettingComponent

/** The component that [setConfig] applies config urls through; main sets it at start. */
lateinit var settingComponent: DefaultSettingComponent

/** Applies the VOD config at [url]: see [DefaultSettingComponent.setConfig]. */
fun setConfig(url: String?) = settingComponent.setConfig(url)
