/*
 * Shows a sheet of toggle chips over a local copy of the given genre tags, with the number of
 * selected tags shown in the app bar. Each chip click rebuilds the local set with the clicked tag
 * flipped; in single-select mode it also clears every other tag, then recounts the selection.
 * Nothing reaches the caller until the confirm button passes the current local set to
 * onSelectionChanged. The ghost button clears every selection locally and is disabled when none is
 * selected.
 */
package ui.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.CloseAppBar
import button.BigButton
import button.ButtonEmphasis
import ui.button.ButtonState
import chip.ChipState
import chip.ChipType
import chip.SelectableChip
import app.eventdetail.Divider
import app.listing2.GenreTag2

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterSheet(
    items: Set<GenreTag2>,
    onSelectionChanged: (Set<GenreTag2>) -> Unit,
    multiSelect: Boolean,
    onClose: () -> Unit
) {
    // These local copies are remembered without keys, so they keep the first items passed in
    // across recompositions.
    var itemsState by remember { mutableStateOf(items) }
    var selected by remember { mutableIntStateOf(items.count { it.isSelected }) }

    Column(modifier = Modifier.fillMaxWidth()) {
        CloseAppBar(
            Modifier.graphicsLayer { clip = true },
            stringResource(2132017371),
            stringResource(2132017373, selected),
            remember { { onClose() } }
        )

        FlowRow(
            modifier = Modifier.weight(1f).padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            itemsState.forEach { item ->
                val buttonText = I1.H_2.a(item.name, P1.d_2.a.a().b())
                val state = if (item.isSelected) ChipState.ACTIVE else ChipState.INACTIVE

                // The lambda is keyed on multiSelect and item, so a new one is made when the
                // item's selection changes; itemsState is read at click time, not captured.
                val onClick = remember(multiSelect, item) {
                    {

                        val updated: MutableList<GenreTag2> = mutableListOf()
                        // For A selected and B and C unselected, clicking B here gives A and B
                        // selected, count 2.
                        if (multiSelect) {
                            itemsState.forEach { e ->
                                if (e.id == item.id) {
                                    updated += e.copy(isSelected = !e.isSelected)
                                } else {
                                    updated += e
                                }
                            }
                        } else {
                            // Single selection: every other item is deselected
                            itemsState.forEach { e ->
                                if (e.id == item.id) updated += e.copy(isSelected = !e.isSelected)
                                else updated += e.copy(isSelected = false)
                            }
                        }
                        // In single-select mode the same click leaves only B selected, count 1,
                        // and clicking an already selected tag leaves none selected.
                        itemsState = updated.toSet()
                        // Recounting from the rebuilt set keeps the app bar count and the clear
                        // button's state in step with the chips.
                        selected = itemsState.count { it.isSelected }
                    }
                }

                SelectableChip(null, buttonText, state, ChipType.TOGGLE, onClick)
            }
        }

        Divider()

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            BigButton(
                text = stringResource(2132017392),
                onClick = remember(onSelectionChanged) { { onSelectionChanged(itemsState) } }
            )
            BigButton(
                text = stringResource(2132017372),
                emphasis = ButtonEmphasis.Ghost,
                state = if (selected > 0) ButtonState.Enabled else ButtonState.Disabled,
                onClick = remember {
                    {
                        // This only clears the local set; the caller sees the cleared selection
                        // only after confirming.
                        itemsState = itemsState.map { it.copy(isSelected = false) }.toSet()
                        selected = 0
                    }
                }
            )
        }
    }
}
