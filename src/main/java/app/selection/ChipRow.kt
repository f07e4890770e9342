/*
 * Lays out each string as a tappable row stacked in a column, and reports a tap by the item's list
 * position.
 */
package app.selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import theme.LocalSolarColors
import theme.LocalSolarTypography

/**
 * An empty items list draws an empty column, and no callback can fire.
 */
@Composable
fun SelectableChipRow(
    modifier: Modifier,
    items: ArrayList<String>,
    onSelected: (Int) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The position passed on is the item's index in items, so callers map it back into the
        // same list.
        items.forEachIndexed { index, item ->
            Row(
                modifier = Modifier.clickable {
                    // Clicks land anywhere in the padded row, not only on the text.
                    onSelected(index)
                }.padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weight of 1 stretches the row across the column's width, so the whole line
                // is a tap target.
                Text(
                    text = item, style = LocalSolarTypography.current.smallBody.copy(color = LocalSolarColors.current.textPrimary),
                    modifier = Modifier.weight(1.0f)
                )
            }
        }
    }
}
