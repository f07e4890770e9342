/*
 * Builds the collection's header card from a loaded state, showing the entity's title and subtitle
 * with the first asset's image as cover or a bundled icon when there is none, and sends clicks to
 * onEventClick.
 */
package collection.entity.viewmodel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.cover.CoverImage
import cards.IconSize
import cards.ItemCard

class CollectionHeaderItemLambda(
    val collectionState: CollectionEntityViewModel.State.LoadedState,
    val onEventClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // The chain yields null when assets is null or empty, or when the first asset has no image
        // or URL.
        val coverUrl = collectionState.entity.assets?.firstOrNull()?.image?.url
        // First asset's image when present, otherwise a drawable placeholder.
        val fallback = if (coverUrl != null) {
            CoverImage.Image(coverUrl)
        } else {
            CoverImage.Icon(2131231194)
        }
        ItemCard(
            iconSize = IconSize.GENERIC,
            primaryImage = fallback,
            title = collectionState.entity.title,
            subtitle = collectionState.entity.subtitle,
            tertiaryText = null,
            button = null,
            imageUrl = collectionState.entity.assets?.firstOrNull()?.image?.url,
            onClick = onEventClick,
        )
    }
}
