/*
 * Shows a list of artists either in a modal bottom sheet or in a scaffold with a title bar, and
 * forwards taps and follow changes to the caller. Also holds index-checking helpers and a mapping
 * from HTML tags to text.
 */
package app.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import theme.LocalSolarColors as LocalThemeColors
import app.tiles.compose.ArtistsBottomSheetContent
import app.tiles.compose.ArtistsSheetPaddingContent
import app.tiles.compose.ArtistsSheetTitle
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.id.ID
import io.noties.markwon.html.HtmlTag as Tag

const val FLAGS_NONE: Int = 0

const val DEFAULT_FLAGS: Int = 0

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ArtistListSheet(
    title: String,
    artists: List<ArtistTileInfo>,
    onDismiss: () -> Unit,
    onArtistTapped: (ID) -> Unit,
    onArtistFollowChanged: (ID, String, Boolean) -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open fully, with no half-expanded stop; the empty
    // dragHandle draws no handle.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalBottomSheetState,
        containerColor = LocalThemeColors.current.surface,
        dragHandle = {},
    ) {
        // The content object is built with the sheet state, the scope and the callbacks, then
        // invoked straight away inside the sheet.
        with(ArtistsBottomSheetContent(
            title = title,
            artists = artists,
            scope = coroutineScope,
            sheetState = modalBottomSheetState,
            onDismiss = onDismiss,
            onArtistClick = onArtistTapped,
            onArtistFavoriteToggle = onArtistFollowChanged,
        )) { invoke() }
    }
}

@Composable
fun ArtistListDialog(
    title: String,
    artists: List<ArtistTileInfo>,
    onClose: () -> Unit,
    onArtistTapped: (ID) -> Unit,
    onArtistFollowChanged: (ID, String, Boolean) -> Unit,
) {
    // The scaffold's padding is passed on to the list content, so the list sits below the title
    // bar.
    Scaffold(
        topBar = { ArtistsSheetTitle(title = title, onBackClick = onClose)() },
    ) { padding -> ArtistsSheetPaddingContent(artists, onArtistFollowChanged, onArtistTapped)(padding) }
}

internal fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Unlike checkElementIndex, an index equal to size passes: for size 3, index 3 is a valid position
 * but not a valid element.
 */
internal fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Bounds are checked before order, so start -1 with end 0 gives IndexOutOfBoundsException, while
 * start 3, end 2 and size 5 give IllegalArgumentException; equal indexes pass.
 */
internal fun checkRangeIndexes(startIndex: Int, endIndex: Int, size: Int) {
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $startIndex, toIndex: $endIndex, size: $size")
    }

    if (startIndex > endIndex) {
        throw IllegalArgumentException("fromIndex: $startIndex > toIndex: $endIndex")
    }
}

/**
 * Maps br to a newline, img to its non-empty alt text or else U+FFFC, iframe to a no-break space,
 * and any other tag to null.
 */
fun Tag.tagToText(): String? {
    return when {
        name() == "br" -> "\n"
        name() == "img" -> attributes()["alt"]?.takeIf { it.isNotEmpty() } ?: "\uFFFC"
        name() == "iframe" -> "\u00A0"
        else -> null
    }
}
