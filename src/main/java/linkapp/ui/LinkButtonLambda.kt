/*
 * Composable helpers for a button body that depends on whether a label exists, and for a list row
 * titled from a string resource.
 */
package linkapp.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.rows.ListRow

@Composable
fun RowScope.LinkButtonContent(label: String?) {
    // A null label renders UnlabeledButtonContent instead of any text.
    if (label == null) {
        UnlabeledButtonContent()
    } else {
        LinkButtonLabel(label)
    }
}

@Composable
fun LazyItemScope.ResourceRowItem(onClick: () -> Unit) {
    val meta = stringResource(2132017182)
    // The wrapper lambda is remembered per onClick, so ListRow keeps the same instance until
    // onClick changes.
    ListRow(
        title = meta,
        onClick = remember(onClick) { { onClick() } }
    )
}
