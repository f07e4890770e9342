/*
 * Composable body of a bottom sheet about following an artist. It stacks three items in the
 * caller's column: a padded status block with the given image, title and subtitle in the sheet
 * defaults, then a media placeholder, then a button labelled with the got-it string.
 */
package app.followtag

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.BigButtonWithOptions
import kotlinx.coroutines.CoroutineScope
import media.MediaPlaceholder
import status.StatusDefaults
import app.ui.status.StatusView
import app.ui.status.Visual

internal class FollowArtistSheetContent(
    private val sheetData: Visual.Image2,
    private val title: String,
    private val subtitle: String,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun ColumnScope.invoke() {
        StatusView.renderStatusWithDefaults(
            modifier = Modifier.padding(16.dp),
            defaults = StatusDefaults.Sheet,
            image = sheetData,
            title = title,
            subtitle = subtitle
        )
        MediaPlaceholder.Content()
        // The button's press action is built from the sheet state, coroutine scope and dismiss
        // callback that this class holds.
        BigButtonWithOptions(
            modifier = Modifier.padding(16.dp),
            label = stringResource(R.string.followtag_follow_artist_got_it),
            onButtonPress = ArtistSheetDismissAction(sheetState, scope, onDismiss)
        )
    }
}
