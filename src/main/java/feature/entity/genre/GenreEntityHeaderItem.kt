/*
 * Builds the genre's cover card from its tag: generic style, a fixed genre icon, the display name,
 * and the subtitle as the only meta item when present; a tap calls the calendar callback.
 */
package feature.entity.genre

import app.cover.CoverMetaItem
import app.cover.ItemCard
import app.cover.CoverImage
import app.cover.CoverStyle as CoverType
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import feature.entity.genre.GenreEntityViewModel.UiState

@Composable
internal fun LazyItemScope.genreHeader(
    state: UiState.GenreEntity,
    onOpenCalendar: () -> Unit
) {
    val genre = state.genreTag
    // The background is the first asset's URL, or none when the assets are null or empty.
    ItemCard(
        style = CoverType.GENERIC,
        image = CoverImage.Icon(R.drawable.ic_genre),
        title = genre.displayName,
        metaItems = listOfNotNull(genre.subtitle?.let { CoverMetaItem(icon = null, text = it) }),
        backgroundImageUrl = genre.assets?.firstOrNull()?.url?.url,
        onClick = onOpenCalendar
    )
}
