package rows

import androidx.compose.ui.unit.Dp
import app.ui.leading.Variant

/**
 * What a settings row with a control shows: its title, a leading visual (with the gap after it,
 * the default when null), whether the control is on, enabled or in error, and which control it is.
 */
data class InputRowModel(
    val title: String,
    val leadingType: Variant?,
    val leadingIconPadding: Dp?,
    val checked: Boolean,
    val enabled: Boolean,
    val isError: Boolean,
    val type: Type,
) {
    enum class Type {
        /** An on/off switch. */
        Toggle,
    }
}
