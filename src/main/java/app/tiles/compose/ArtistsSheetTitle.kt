/*
 * Shows a closing app bar with the given title and routes its close action to onBackClick.
 */
package app.tiles.compose

import androidx.compose.runtime.Composable
import app.dialog.CloseAppBar

internal class ArtistsSheetTitle(
    private val title: String,
    private val onBackClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        CloseAppBar(title = title, onClose = onBackClick)
    }
}
