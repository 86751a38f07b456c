package com.zallaza.ui.decompose.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.zallaza.catvod.enum_.bean.Site
import com.zallaza.database.dao.ConfigDao
import com.zallaza.database.entity.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import java.net.URI

class DefaultSettingComponent(
    componentContext: ComponentContext,
    private val configDao: ConfigDao,
    private val searchComponent: DefaultSearchComponent,
) : ComponentContext by componentContext {
    /** [dbConfigList] is the config history, newest first; [vodConfigUrl] the current config's url. */
    data class Model(val dbConfigList: List<Config> = emptyList(), val vodConfigUrl: String = "")

    private val _model = MutableValue(Model())
    val model: Value<Model> = _model
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        lifecycle.doOnDestroy { scope.cancel() }
        // The newest saved config is the current one at start.
        scope.launch {
            loadConfigs().firstOrNull()?.let { config -> parseSites(config.json)?.let { show(config.url.orEmpty(), it) } }
        }
    }

    fun getConfigAll() {
        scope.launch { loadConfigs() }
    }

    fun deleteHistoryById(config: Config) {
        scope.launch {
            configDao.delete(config.id)
            loadConfigs()
        }
    }

    /**
     * Reads the config at [url], saves it as the newest VOD config (one row a url) and makes it
     * current. A blank url, one that can't be read, or a text that is no config changes nothing.
     */
    fun setConfig(url: String?) {
        if (url.isNullOrBlank()) return
        scope.launch {
            val json = withContext(Dispatchers.IO) { runCatching { URI(url).toURL().readText() }.getOrNull() }
            val sites = parseSites(json) ?: return@launch
            val saved = configDao.getAll().find { it.url == url }
            configDao.insert(Config(id = saved?.id ?: 0, type = 0, time = System.currentTimeMillis(), url = url, json = json))
            show(url, sites)
            loadConfigs()
        }
    }

    private suspend fun loadConfigs(): List<Config> =
        configDao.getAll().also { list -> _model.update { it.copy(dbConfigList = list) } }

    private fun show(url: String, sites: List<Site>) {
        _model.update { it.copy(vodConfigUrl = url) }
        searchComponent.updateModel { it.searchableSites = sites }
    }

    private companion object {
        val configJson = Json { ignoreUnknownKeys = true }

        /** The sites of a config's JSON, or null when the text is no config. */
        fun parseSites(json: String?): List<Site>? = json?.let { text ->
            runCatching {
                configJson.decodeFromJsonElement<List<Site>>(configJson.parseToJsonElement(text).jsonObject.getValue("sites"))
            }.getOrNull()
        }
    }
}
