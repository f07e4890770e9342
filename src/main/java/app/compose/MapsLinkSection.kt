/*
 * Shows two venue rows: one opens the map through goToMaps, and the other displays the title and
 * address and copies the address when tapped.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.eventdetail.TextRow
import app.ui.leading.Variant

@Composable
fun showMapsLink(
    venueTitle: String?,
    venueAddress: String?,
    goToMaps: () -> Unit,
) {
    val context = LocalContext.current
    Column {
        TextRow(
            title = stringResource(R.string.show_on_map),
            leading = Variant.Icon(R.drawable.ic_pin),
            onClick = goToMaps
        )
        // A null title shows as an empty string. Remembering on address and context reuses one
        // copy action across recompositions and builds a new one only when either changes.
        TextRow(
            title = venueTitle ?: "",
            subtitle = venueAddress,
            leading = Variant.Icon(R.drawable.ic_tag),
            onClick = remember(venueAddress, context) { ClipboardCopyAction(venueAddress, context) }
        )
    }
}
