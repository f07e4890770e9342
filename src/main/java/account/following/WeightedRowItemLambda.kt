/*
 * Renders one genre row of a lazy list from an index. It looks up the genre, then places a
 * weighted text row and a follow button side by side.
 */
package account.following

import androidx.compose.foundation.layout.Arrangement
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

/**
 * Lazy list item content for the genre at the given index: a tappable text row followed by a follow button.
 */
internal class WeightedRowItemLambda(
    private val genreItems: List<GenreTag2>,
    private val onItemClick: (String) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Direct lookup, so the list's item count must not exceed genreItems.size.
        val item = genreItems[index]
        // The 16.dp end padding leaves space after the button.
        Row(
            Modifier.fillMaxWidth()
                .padding(end = 16.dp),
            Arrangement.Start,
            Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text whatever width the button leaves. The callback is
            // remembered, keyed on onItemClick and item.
            TextRow(
                text = item.displayName,
                variant = Variant.StylisedIcon(
                    leftIcon = R.drawable.ic_genre_filled,
                ),
                onClick = remember(onItemClick, item) { ItemTextCallback(onItemClick, item) },
                modifier = Modifier.weight(1f),
            )
            // With no keys, remember keeps the first instance for this row's lifetime.
            FollowTagButton(
                genreId = item.genreId,
                onResult = remember { NoOpBooleanCallback.instance },
            )
        }
    }
}
