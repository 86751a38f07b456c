/*
 * Renders a panel for choosing which sites a search covers: a tri-state "select all" checkbox
 * above a two-column grid with one checkbox per site. Both the toggle and the grid read the
 * model's site list through derivedStateOf, so they recompute when that model value changes. Every
 * click goes through component.updateModel with a lambda that sets the searchable flags on the
 * model's sites.
 */
package com.zallaza.ui.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

import com.zallaza.catvod.enum_.bean.Site
import com.zallaza.ui.decompose.SearchComponent
import com.zallaza.ui.decompose.component.DefaultSearchComponent

/**
 * Keeps no UI state of its own; it reads from modelState and sends writes to component.
 */
class SearchBarDropdownContent(
    private val modelState: State<SearchComponent.Model>,
    private val component: DefaultSearchComponent,
) {


    /**
     * Declared as a ColumnScope extension, so callers must invoke it inside a Column-like scope.
     */
    @Composable
    fun ColumnScope.Content() {
        // Gives On when every site is searchable, Off when none is, and Indeterminate for a mix.
        // An empty list yields On because the all check runs first and is true when there are no
        // elements.
        val selectAllToggle by remember {
            derivedStateOf {
                with(modelState.value.searchableSites) {
                    if (all { it.isSearchable }) ToggleableState.On
                    else if (none { it.isSearchable }) ToggleableState.Off
                    else ToggleableState.Indeterminate
                }
            }
        }
        Column(
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp).clip(RoundedCornerShape(5.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text("全选")
                TriStateCheckbox(
                    state = selectAllToggle,
                    onClick = remember(component) { { component.updateModel { selectAllToggle.setAllSearchable(it) } } },
                )
            }
            HorizontalDivider()
            // Copies the sites into a List for the grid's items call. The copy is rebuilt only
            // when the derived read of searchableSites changes.
            val sites by remember {
                derivedStateOf {
                    modelState.value.searchableSites.toList()
                }
            }
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.height(300.dp).width(450.dp),
                contentPadding = PaddingValues(5.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                items(sites) { site: Site ->
                    Row(
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(site.name)
                        Checkbox(
                            checked = site.isSearchable,
                            onCheckedChange = remember(component, site) {
                                { checked: Boolean ->
                                    component.updateModel { site.setSearchable(if (checked) 1 else 0) }
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    // Enables every site unless all are already enabled, in which case all get disabled.
    private fun ToggleableState.setAllSearchable(model: SearchComponent.Model) {
        // Evaluates to true for Off and Indeterminate. For example, with three sites of which two
        // are enabled, the state is Indeterminate and all three are set to 1.
        val newState = this != ToggleableState.On
        model.searchableSites.forEach {
            if (newState) it.setSearchable(1) else it.setSearchable(0)
        }
    }

}
