/*
 * Builds the artist summary card for a lazy list as a generic ItemCard: the image or a fallback
 * icon, the name, a compact follower count, the genres with the category icon on the first one
 * only, and the follow switch as custom content. Card clicks call onArtistShowMore, and genre
 * clicks pass the raw genre name.
 */
package app.artist.entity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import app.cover.CoverContent
import app.cover.CoverImage
import app.cover.CoverMetaItem
import itemcard.ItemCard
import itemcard.Maintenance
import java.util.Locale

class ArtistGenreListItem(
    val state: ArtistEntityPageState.ArtistEntityState.ArtistLoaded,
    val onArtistShowMore: () -> Unit,
    val onGenreClick: (String) -> Unit,
    val onFollowToggle: (Boolean) -> Unit,
    val onRetry: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ItemCard(
            maintenance = Maintenance.GENERIC,
            onClick = onArtistShowMore,
            coverImage = if (state.imageUrl != null) {
                // A null imageUrl falls back to the bundled artist icon.
                CoverImage.Image(image = state.imageUrl)
            } else {
                CoverImage.Icon(icon = R.drawable.ic_artist)
            },
            title = state.name,
            subtitle = pluralStringResource(
                R.plurals.artist_followers,
                state.numberOfFollowers,
                if (state.numberOfFollowers < 1000) {
                    // Counts below 1000 show in full, and the count itself still picks the plural
                    // form.
                    state.numberOfFollowers.toString()
                } else {
                    // Compact notation such as 1.2K or 3.4M
                    val suffixes = arrayOf("", "K", "M", "B", "T", "P", "E")
                    val abs = Math.abs(state.numberOfFollowers.toDouble())
                    // The exponent counts groups of three digits: 1500 gives a log10 of about
                    // 3.18, which divided by 3 and truncated is 1, so 1500 / 1000 prints as 1.5K.
                    val exponent = (Math.log10(abs) / Math.log10(1000.0)).toInt()
                    // The device locale sets the decimal separator, so the result may read 1,5K.
                    String.format(
                        Locale.getDefault(),
                        "%.1f%s",
                        abs / Math.pow(1000.0, exponent.toDouble()),
                        suffixes[exponent],
                    )
                },
            ),
            metaItems = state.genres.mapIndexed { index, genre ->
                CoverMetaItem(
                    icon = R.drawable.ic_category.takeIf { index == 0 },
                    text = genre.name.replaceFirstChar {
                        // Only the first letter is title-cased, so rock becomes Rock, while the
                        // click still passes the unchanged name.
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    },
                    onClick = { onGenreClick(genre.name) },
                )
            },
            cardContent = CoverContent.Custom(
                content = ArtistFollowSwitchContent(
                    state = state,
                    onFollowToggle = onFollowToggle,
                    onRetry = onRetry,
                ),
            ),
            imageUrl = state.imageUrl,
        )
    }
}
