/*
 * Renders the modal sheet's body by registering a system back handler and then drawing the connect
 * content with the same callbacks and location. Content is an extension on ColumnScope, so it can
 * only be called inside a column-scoped lambda such as the sheet's content block.
 */
package app.spotify2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.sheetContent
import com.dallaza.android.tracking.source.Spotify.ConnectLocation

internal class ModalSheetContent(
    private val onBack: (() -> Unit)?,
    private val location: ConnectLocation,
    private val onDismiss: (Boolean) -> Unit,
) {
    @Composable
    fun ColumnScope.Content() {
        // The handler is enabled only when onBack is given; without it, system back is left to
        // other handlers.
        BackHandler(enabled = onBack != null) { onBack?.invoke() }
        SpotifyConnectSheetContent(
            modifier = Modifier.sheetContent(),
            onBack = onBack,
            onDismiss = onDismiss,
            location = location,
        )
    }
}
