/*
 * Builds the artist list's lazy items. It adds one row per entry, keyed by the artist's id so a
 * row keeps its identity as entries move. Each row is drawn by CountryItemsContent, given the same
 * list, context and follow callback.
 */
package app.spotify2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import com.dallaza.android.core.model.id.ID

internal class ArtistListContent(
    private val artists: List<SpotifyViewModel.ArtistEntry>,
    private val context: Context,
    private val onToggleFollow: (ID) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = artists.size,
            key = { index: Int ->
                val entry = artists[index]
                ArtistIdSelector().invoke(entry)
            },
            contentType = { index: Int -> null },
            itemContent = { index: Int ->
                val entry = artists[index]
                with(CountryItemsContent(artists, context, onToggleFollow)) { invoke(index) }
            }

        )
    }
}
