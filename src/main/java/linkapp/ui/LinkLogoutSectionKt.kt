/*
 * Renders a one-item picker that calls onLogoutClicked when an item is clicked.
 */
package linkapp.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui3.PickerUi

@Composable
fun LinkLogoutSection(onLogoutClicked: () -> Unit) {
    // The list is built once and reused across recompositions.
    val section = remember { listOf(CancelTask) }
    // The callback ignores which item was clicked and is rebuilt only when onLogoutClicked
    // changes.
    val cb = remember(onLogoutClicked) { { _: Any? -> onLogoutClicked() }
    }
    PickerUi.renderItems(items = section, onItemClick = cb)
}
