/*
 * Shows a height-capped, scrollable list with one clickable text row per item. The caller supplies
 * the row text and the click handling, and each tap reports back the tapped item. Items are
 * untyped and may be null, so both functions must accept whatever the list holds.
 */
package app.payments2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.eventdetail.TextRow

internal class TicketListScreen(
    private val items: List<Any?>,
    private val labelProvider: (Any?) -> String,
    private val onItemClick: (Any?) -> Unit
) {
    @Composable
    fun invoke() {
        // The 360dp maximum height makes long lists scroll inside this area instead of growing the
        // layout.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 360.dp)
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            items(items) { item ->
                val label = labelProvider(item)
                // Each click lambda captures its own item, so onItemClick gets the element shown
                // in that row.
                TextRow(title = label, onClick = {
                    onItemClick(item)
                })
            }
        }
    }
}
