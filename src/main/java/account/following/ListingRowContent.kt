/*
 * Renders the row at a given index of a genre tag list. It shows a clickable label with a chevron
 * that fills the free width, followed by a follow button for the same genre.
 */
package account.following

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.eventdetail.TextRow
import app.followtag.FollowTagButton
import app.listing2.GenreTag2
import app.ui.leading.Variant
import com.dallaza.android.core.model.id.ID

public class ListingRowContent public constructor(
    private val items: List<GenreTag2>,
    private val onClick: (id: ID) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val item = items[index]
        Row(modifier = Modifier.fillMaxWidth().padding(end = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The weight gives the label all width the follow button leaves. The click action is
            // remembered by onClick and item, so a new one is made when either changes.
            TextRow(
                modifier = Modifier.weight(1f),
                variant = Variant.StylisedIcon(R.drawable.ic_chevron_right_24),
                label = item.displayName,
                onClick = remember(onClick, item) { ItemClickAction(onClick, item) },
            )

            // The error callback is the shared DiscardBooleanCallback instance, remembered once
            // with no keys, and the button gets no modifier.
            FollowTagButton(
                modifier = null,
                genreId = item.genreId,
                onError = remember { DiscardBooleanCallback.instance },
                null
            )
        }
    }
}
