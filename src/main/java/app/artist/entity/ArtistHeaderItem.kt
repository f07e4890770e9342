/*
 * Shows the loaded artist's description as a lazy-list item by passing it to HtmlText.
 */
package app.artist.entity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ArtistHeaderItem(private val state: ArtistEntityPageState.ArtistEntityState.ArtistLoaded) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        HtmlText(text = state.description)
    }
}
