package com.zallaza.ui.decompose

import com.arkivanov.decompose.value.Value
import com.zallaza.catvod.enum_.bean.Site

interface SearchComponent {
    val model: Value<Model>

    /** [searchableSites] are the current config's sites, each with its search switch. */
    data class Model(var searchableSites: List<Site> = emptyList())
}
