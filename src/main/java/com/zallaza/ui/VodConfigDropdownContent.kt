/*
 * Renders one dropdown row per stored config, showing its url, or a blank label when the url is
 * null. Clicking a row passes the url to setConfig and collapses the menu through the shared
 * isExpand flag; the trailing close icon asks the component to delete that config. Reading
 * vodConfigList.value inside the composable makes the rows recompose whenever that State changes.
 */
package com.zallaza.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.zallaza.database.entity.Config
import com.zallaza.ui.decompose.component.DefaultSettingComponent

class VodConfigDropdownContent(
    private val vodConfigList: State<List<Config>>,
    private val isExpand: MutableState<Boolean>,
    private val component: DefaultSettingComponent
) {
    @Composable
    fun ColumnScope.Content() {
        // Rows appear in list order; an empty list renders no items, leaving the menu empty.
        for (config in vodConfigList.value) {
            // Selecting an entry applies its url and closes the menu.
            val onClick = remember(config) { {
                setConfig(config.url)
                isExpand.value = false
            } }
            DropdownMenuItem(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                text = {
                    Text(text = config.url ?: "")
                },
                trailingIcon = {
                    val onDelete = remember(component, config) { {
                        // The remembered handler is rebuilt only when the component or the config
                        // changes, so recomposition keeps the same lambda.
                        component.deleteHistoryById(config)
                    } }
                    IconButton(
                        onClick = onDelete
                    ) {
                        Icon(
                            Icons.Filled.Close,
                            contentDescription = "Back"
                        )
                    }
                }
            )
        }
    }
}
