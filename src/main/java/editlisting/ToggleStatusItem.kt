/*
 * Renders the save button as a lazy list row, padded 16dp sideways and 24dp vertically.
 */
package editlisting

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.BigButtonWithOptions
import ui.button.ButtonState

class ToggleStatusItem(
    val loading: Boolean,
    val count: Int?,
    val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
        // Loading wins over count, so count 3 while loading still shows Loading; otherwise only a
        // positive count enables the button, and a null, 0 or negative count disables it.
        val state = if (loading) {
            ButtonState.Loading
        } else if (count != null && count > 0) {
            ButtonState.Enabled
        } else {
            ButtonState.Disabled
        }
        BigButtonWithOptions(
            state = state,
            modifier = modifier,
            text = stringResource(R.string.button_save),
            onClick = onClick,
        )
    }
}
