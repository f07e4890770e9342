package feature.entity.genre

import app.cover.CardComponents
import app.cover.CoverImage
import app.cover.CoverType
import app.followtag.FollowTagButton
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import feature.entity.genre.GenreEntityViewModel.UiState

@Composable
internal fun LazyItemScope.genreHeader(
    state: UiState.GenreEntity,
    onOpenCalendar: () -> Unit
) {
    val genre = state.genreTag
    ItemCard(
        coverType = CoverType.GENERIC,
        cover = CoverImage.Icon(R.drawable.ic_genre),
        title = genre.displayName,
        subtitle = genre.subtitle,
        topContent = CardComponents.custom {
            // remember keeps one no-op lambda instance, so FollowTagButton sees an unchanged
            // argument on each recomposition.
            FollowTagButton(analyticsScreen = null, tagId = state.genreTag.genreId, remember { {} }, null)
        },
        bg = genre.assets?.firstOrNull()?.url?.url,
        clicked = onOpenCalendar
    )
}
