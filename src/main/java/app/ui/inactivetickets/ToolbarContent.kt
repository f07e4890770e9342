/*
 * Top bar for the screen with a localized title; its close action calls onBackClick.
 */
package app.ui.inactivetickets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.CloseAppBar

internal class ToolbarContent(
    private val onBackClick: () -> Unit
) {
    @Composable
    fun Content() {
        CloseAppBar(
            title = stringResource(id = R.string.your_ticket),
            onClose = onBackClick
        )
    }
}
