package app.media

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.navigation.approot.AppRootIntentFactory
import app.tickets.root.TicketsRootScreen
import app.tracking.EventTracker
import app.tracking2.TrackingSinks
import com.dallaza.android.core.ui.navigation.AppRootScreen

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

    /**
     * TicketsRootScreen's way home: opens the app root on its first tab, Discover. A running root
     * gets the intent in onNewIntent and switches to that tab.
     */
    private fun createMediaPreviewIntent(context: Context) {
        val intent = orwellHolder?.createIntent(AppRootScreen.Discover) ?: return
        context.startActivity(intent)
    }
}
