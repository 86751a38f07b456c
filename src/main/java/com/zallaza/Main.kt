/*
 * Starts the desktop app: main opens the SQLite database under the user data dir, builds a search
 * component and a setting component on one shared component context, then shows App in a
 * dark-themed window. The setting component gets the search component so it can push a config's
 * sites into it, and main stores it in the top-level settingComponent, which setConfig reads. App
 * subscribes to both components' models, so each new model recomposes the UI. The typed url stays
 * local until the button applies it, and two dropdown menus show the config history and the search
 * sites.
 */
package com.zallaza

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.zallaza.database.TvDatabase
import com.zallaza.ui.VodConfigDropdownContent
import com.zallaza.ui.decompose.component.DefaultSearchComponent
import com.zallaza.ui.decompose.component.DefaultSettingComponent
import com.zallaza.ui.expandFocusEffect
import com.zallaza.ui.search.ComposableSingletonsSearchBarKt
import com.zallaza.ui.search.SearchBarDropdownContent
import com.zallaza.ui.setConfig
import com.zallaza.ui.settingComponent
import com.zallaza.util.UserDataDirProvider
import java.io.File

/**
 * The search component must exist before the setting component, which takes it, and
 * settingComponent must be set before App can call setConfig.
 */
fun main() {
    val database = TvDatabase.open(File(UserDataDirProvider.userDataDir, "tv.db"))
    // Both components share this context and so one lifecycle; the setting component cancels its
    // coroutines when that lifecycle is destroyed.
    val context = DefaultComponentContext(LifecycleRegistry())
    val searchComponent = DefaultSearchComponent(context)
    // This assigns the top-level property from com.zallaza.ui, so setConfig in any file goes to
    // this instance.
    settingComponent = DefaultSettingComponent(context, database.getConfigDao(), searchComponent)
    application {
        // Closing the window ends the whole application.
        Window(onCloseRequest = ::exitApplication, title = "zallaza") {
            MaterialTheme(colorScheme = darkColorScheme()) {
                App(settingComponent, searchComponent)
            }
        }
    }
}

/**
 * The VOD config url field with its history, a button that applies the typed url, and the search
 * button whose menu switches the current config's sites.
 */
@Composable
fun App(settingComponent: DefaultSettingComponent, searchComponent: DefaultSearchComponent) {
    // subscribeAsState turns each Decompose Value into Compose State, so every newly published
    // model recomposes what reads it.
    val settingModel = settingComponent.model.subscribeAsState()
    val searchModel = searchComponent.model.subscribeAsState()
    // The history menu gets this State rather than the list itself, so its content reads the
    // latest history without being rebuilt.
    val vodConfigList = remember { derivedStateOf { settingModel.value.dbConfigList } }
    // The field's text is local, and remember keyed on the current url resets it whenever the
    // component publishes a different url, at start or after a config is applied; typing alone
    // never changes the component.
    var url by remember(settingModel.value.vodConfigUrl) { mutableStateOf(settingModel.value.vodConfigUrl) }
    val isExpand = remember { mutableStateOf(false) }
    val isSearchExpand = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // This effect restarts each time the history menu opens or closes.
    LaunchedEffect(isExpand.value) { expandFocusEffect(isExpand, settingComponent, focusRequester) }
    Surface(Modifier.fillMaxSize()) {
        Row(Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Box {
                OutlinedTextField(
                    value = url,
                    onValueChange = { url = it },
                    modifier = Modifier.width(600.dp).focusRequester(focusRequester),
                    label = { Text("点播配置") },
                    singleLine = true,
                    trailingIcon = {
                        IconButton(onClick = { isExpand.value = true }) {
                            Icon(Icons.Filled.ArrowDropDown, contentDescription = "history")
                        }
                    }
                )
                DropdownMenu(expanded = isExpand.value, onDismissRequest = { isExpand.value = false }) {
                    // remember keeps one content object; it reads live State, so later history
                    // lists still show.
                    with(remember { VodConfigDropdownContent(vodConfigList, isExpand, settingComponent) }) { Content() }
                }
            }
            // Applies whatever the field holds; blank text is ignored by the setting component,
            // and an unreadable url leaves everything as it was.
            Button(onClick = { setConfig(url) }, Modifier.padding(horizontal = 10.dp)) { Text("确定") }
            Box {
                IconButton(onClick = { isSearchExpand.value = true }, content = ComposableSingletonsSearchBarKt.searchIconLambda)
                DropdownMenu(expanded = isSearchExpand.value, onDismissRequest = { isSearchExpand.value = false }) {
                    // searchModel is passed as State, so the menu shows the sites of whichever
                    // config is current.
                    with(remember { SearchBarDropdownContent(searchModel, searchComponent) }) { Content() }
                }
            }
        }
    }
}
