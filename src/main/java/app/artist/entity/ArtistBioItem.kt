/*
 * Renders an artist's bio as a full-width lazy-list item through the shared feed block renderer,
 * keyed by the loaded artist's id and forwarding link clicks to the callback.
 */
package app.artist.entity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.feed.FeedBlockRenderer

/**
 * Usable directly as lazy item content.
 */
class ArtistBioItem(
    private val bioComponent: FeedBlockRenderer,
    private val state: ArtistEntityPageState.ArtistEntityState.ArtistLoaded,
    private val onLinkClick: (String) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        bioComponent.showSocialPostBlock(
            Modifier.fillMaxWidth(),
            FeedBlockRenderer.Item.ArtistItem(state.artistId),
            onLinkClick,
        )
    }
}
