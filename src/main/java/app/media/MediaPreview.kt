package app.media

import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.navigation.approot.AppRootIntentFactory
import app.tickets.root.TicketsRootScreen
import app.tracking.EventTracker
import app.tracking2.TrackingSinks

class MediaPreview(
    private val orwell: TrackingSinks,
    private val huxley: EventTracker,
    private val orwellHolder: AppRootIntentFactory?
) {
    @Composable
    fun showPreview(uri: Uri?, paddings: PaddingValues) {
        val context = LocalContext.current
        // Keyed on context and this, so the close lambda is only rebuilt when either changes; it
        // only builds the intent when invoked.
        val onClose = remember(context, this) { { createMediaPreviewIntent(context) } }

        TicketsRootScreen(uri, orwell, huxley, paddings, onClose)
    }
}
