/*
 * Shows hot search entries. HotItem draws one HotData as a full-width clickable column, its title
 * over its subtitle and update info. HotPanel stacks one HotItem per entry and turns a click on
 * any entry into onSearch with that entry's title.
 */
package com.zallaza.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zallaza.bean.HotData

/** One hot search entry: its title over its subtitle and update info. */
@Composable
fun HotItem(modifier: Modifier = Modifier, data: HotData, onClick: () -> Unit) {
    // clickable comes before padding, so the padded margin also responds to clicks.
    Column(modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 5.dp)) {
        Text(data.title, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // Subtitle and update info share one line, joined by a space, as in "潘多拉 更新到第二季".
        Text(
            "${data.subTitle} ${data.upInfo}",
            style = MaterialTheme.typography.bodySmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/** The hot search entries; clicking one searches for its title. */
@Composable
fun HotPanel(modifier: Modifier = Modifier, data: List<HotData>, onSearch: (String) -> Unit) {
    Column(modifier) {
        // A plain Column composes every entry at once, and an empty list shows nothing.
        for (item in data) {
            HotItem(data = item) { onSearch(item.title) }
        }
    }
}
