/*
 * Builds one dropdown entry per menu item; choosing an entry closes the menu through the shared
 * expanded state, then runs that item's action.
 */
package app.cover

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ColumnScope.ContextMenuItems(
    items: List<CoverContextMenuItem>,
    expanded: MutableState<Boolean>
) {
    for (item in items) {
        DropdownMenuItem(
            onClick = remember(expanded, item) {
                {
                    // Closing first means the menu state is already false when onClick runs.
                    expanded.value = false
                    item.onClick.invoke()
                }
            },
            text = { ContextMenuItemContent(item) }
        )
    }
}
