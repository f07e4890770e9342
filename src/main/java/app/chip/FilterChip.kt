package app.chip

import androidx.compose.material3.FilterChip as MaterialFilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Whether a chip shows as picked (ACTIVE) or not (INACTIVE). */
enum class ChipState { ACTIVE, INACTIVE }

/** TOGGLE: tapping flips the chip's own selection, as the filter sheet's option chips do. */
enum class ChipType { TOGGLE }

/**
 * A labelled chip drawn selected while [state] is ACTIVE; [onClick] decides what a tap changes.
 */
@Composable
fun FilterChip(
    modifier: Modifier?,
    label: String,
    state: ChipState,
    type: ChipType,
    onClick: () -> Unit,
) {
    MaterialFilterChip(
        selected = state == ChipState.ACTIVE,
        onClick = onClick,
        label = { Text(label) },
        modifier = modifier ?: Modifier,
    )
}
