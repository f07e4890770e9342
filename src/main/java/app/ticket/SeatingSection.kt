/*
 * Shows each seating entry as a TextRow with a localized label as subtitle and the entry's value
 * as title, in a two-column grid that follows the seating map's order.
 */
package app.ticket

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.eventdetail.TextRow
import com.dallaza.android.core.model.Seating
import com.dallaza.android.core.model.Seating.SeatingField as SeatingName

/**
 * Stateless: what it shows comes only from seating, and modifier is applied to the outer column.
 */
@Composable
fun SeatingSection(
    seating: Seating,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Entries are shown two per row in map order. For example, three entries give one full row
        // and one row with a single half-width entry.
        val rows = seating.asLinkedHashMap.toList().chunked(2)
        rows.forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each entry has weight 0.5, so it takes half the row even when it is alone in
                // that row.
                row.forEach { (seatingName, value) ->
                    TextRow(
                        modifier = Modifier.weight(0.5f),
                        subtitle = when (seatingName) {
                            // This when is an expression without else, so it must name every
                            // seating field; adding a field means adding its label here.
                            SeatingName.Section -> stringResource(R.string.ticket_detail_composables_section)
                            SeatingName.Row -> stringResource(R.string.ticket_detail_composables_row)
                            SeatingName.Entrance -> stringResource(R.string.ticket_detail_composables_row_type)
                            SeatingName.Seat -> stringResource(R.string.ticket_detail_composables_seat)
                        },
                        title = value,
                    )
                }
            }
        }
    }
}
