/*
 * Draws one row of seating details. Each (field, value) pair becomes a text row whose icon and
 * title are chosen by the field kind and whose subtitle is the value. The list builder passes at
 * most two pairs per row.
 */
package app.ui.inactivetickets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.eventdetail.TextRow
import app.ui.leading.Variant
import com.dallaza.android.core.model.Seating

internal class SeatingItem(
    private val seatingRows: List<Pair<Seating.SeatingField, String>>
) {
    @Composable
    fun LazyItemScope.Content() {
        Row(modifier = Modifier.fillMaxWidth()) {
            seatingRows.forEach { seating ->
                TextRow(
                    modifier = Modifier.weight(0.5f),
                    leading = when (seating.first) {
                        Seating.SeatingField.Seat -> Variant.Icon(iconId = R.drawable.ui_ic_seat)
                        Seating.SeatingField.Entrance -> Variant.Icon(iconId = R.drawable.ui_ic_standing)
                        Seating.SeatingField.Section -> Variant.Icon(iconId = R.drawable.ui_ic_vip)
                        Seating.SeatingField.Row -> Variant.Icon(iconId = R.drawable.ui_ic_table_bar)
                    },
                    title = when (seating.first) {
                        Seating.SeatingField.Seat -> stringResource(id = plaatodotapp.features.common.R.string.seat)
                        Seating.SeatingField.Entrance -> stringResource(id = plaatodotapp.features.common.R.string.entrance)
                        Seating.SeatingField.Section -> stringResource(id = plaatodotapp.features.common.R.string.section)
                        Seating.SeatingField.Row -> stringResource(id = plaatodotapp.features.common.R.string.row)
                    },
                    subtitle = seating.second
                )
            }
        }
    }
}
