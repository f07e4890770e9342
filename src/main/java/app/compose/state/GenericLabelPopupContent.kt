/*
 * Builds popup content with a row of selectable label chips on the popup background; picking a
 * chip reports its index and then hides the popup through the passed visibility state.
 */
package app.compose.state

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import selection.SelectableChipRow
import theme.SolarCompositionLocals

internal fun genericLabelPopupContent(
    onOpened: () -> Unit,
    labels: ArrayList<String>,
    onLabelSelected: (Int) -> Unit,
): @Composable (MutableState<Boolean>) -> Unit = { popupVisible ->
    LaunchedEffect(Unit) {
        // Keyed on Unit, so onOpened runs once when this content enters composition, not on each
        // recomposition.
        onOpened()
    }
    SelectableChipRow(
        modifier = Modifier.background(SolarCompositionLocals.LocalColors.current.popupBackground),
        items = labels,
        onItemSelected = { index ->
            onLabelSelected(index)
            popupVisible.value = false
        },
    )
}
