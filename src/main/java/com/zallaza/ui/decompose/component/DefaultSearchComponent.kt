package com.zallaza.ui.decompose.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.zallaza.ui.decompose.SearchComponent
import com.zallaza.ui.decompose.SearchComponent.Model

class DefaultSearchComponent(componentContext: ComponentContext) : SearchComponent,
    ComponentContext by componentContext {
    private val _model = MutableValue(Model())
    override val model: Value<Model> = _model

    /**
     * Runs [block] on the model, then publishes it. The block may change sites in place, so the
     * published model holds copies of them, which Compose sees as new.
     */
    fun updateModel(block: (Model) -> Unit) {
        val model = _model.value
        block(model)
        _model.value = Model(model.searchableSites.map { it.copy() })
    }
}
