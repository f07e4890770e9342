/*
 * Renders the popup body for a GenericLabelFilter as a row of selectable chips built from the
 * given options, closing the popup and reporting the choice when a chip is clicked.
 */
package app.compose.state

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.selection.SelectableChipRow
import theme.LocalSolarBorderRadius

/**
 * Popup content for generic label filter selection.
 * Displays a ChipRow of label options that can be selected.
 */
class GenericLabelFilterContent(
    private val options: ArrayList<*>,
    private val onPositionSelected: (Int) -> Unit,
) : @Composable ((MutableState<Boolean>) -> Unit) {

    @Composable
    override fun invoke(popupVisible: MutableState<Boolean>) {
        // The popup is hidden before the position is reported, so the callback runs with
        // popupVisible already set to false.
        SelectableChipRow<Int>(
            modifier = Modifier
                .background(
                    color = LocalSolarBorderRadius.current.background,
                    shape = RectangleShape
                ),
            chipData = options,
            onChipClicked = { index ->
                popupVisible.value = false
                onPositionSelected(index)
            }
        )
    }
}
