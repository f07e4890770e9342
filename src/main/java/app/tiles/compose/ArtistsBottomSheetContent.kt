/*
 * Renders the artists bottom sheet body. The artists and the tap and follow callbacks go to the
 * list dialog unchanged. The dialog's close action is wrapped so that the sheet is hidden first,
 * inside the caller's coroutine scope, and only then is onDismiss called.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.tiles.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import app.ui2.ArtistListDialog
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ArtistsBottomSheetContent(
    private val title: String,
    private val artists: List<ArtistTileInfo>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val onArtistClick: (ID) -> Unit,
    private val onArtistFavoriteToggle: (ID, String, Boolean) -> Unit,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Hiding suspends, so each close starts a new coroutine. onDismiss runs only after the
        // hide finishes.
        val triggerDismiss: () -> Unit = { scope.launch { ArtistsSheetDismissEffect(sheetState, onDismiss) } }

        // General artists list
        ArtistListDialog(
            title = title,
            artists = artists,
            onClose = triggerDismiss,
            onArtistTapped = onArtistClick,
            onArtistFollowChanged = onArtistFavoriteToggle
        )
    }
}
