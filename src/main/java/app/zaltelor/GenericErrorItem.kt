/*
 * Lazy-list item that draws a generic card for the country, with a point-of-interest icon and the
 * country name as primary text. The card itself is not clickable, and its error action calls
 * onRetry.
 */
package app.zaltelor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.zaltelor.CountryViewModel.UiState
import app.cover.CardComponents
import app.cover.CardType
import app.cover.CoverImage

internal class GenericErrorItem(
    private val state: UiState.Success,
    private val onRetry: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(receiver: LazyItemScope) {
        val cardType = CardType.GENERIC
        val icon = CoverImage.Icon(R.drawable.wc_pointofinterest)
        val primaryText = state.countryName
        // The artwork size, card click and following count are passed as null. The only action
        // handed to the card is onErrorClicked.
        CardComponents.ItemCard(
            cardType = cardType,
            cover = icon,
            primaryText = primaryText,
            artworkSize = null,
            onCardClicked = null,
            followingCount = null,
            onErrorClicked = onRetry,
        )
    }
}
