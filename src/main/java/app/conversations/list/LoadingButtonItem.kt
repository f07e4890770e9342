/*
 * Draws a full-width, padded action button as a lazy-list row. It shows a Loading state instead of
 * Enabled while loading, and it calls onClick when pressed.
 */
package app.conversations.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonState

class LoadingButtonItem(
    private val loading: Boolean,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The 16.dp padding applies on every side inside the full-width bounds, and the label
        // comes from a string resource.
        BigButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            props =
                ButtonProps(
                    state = if (loading) ButtonState.Loading else ButtonState.Enabled,
                    text = stringResource(R.string.action_button_text),
                    onClick = onClick
                )
        )
    }
}
