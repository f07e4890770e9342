/*
 * Renders a listing's price breakdown in Compose. MoneyPriceDistribution asks its view model to
 * recompute when the price changes, then shows either a list, an error banner or nothing,
 * depending on the state. PriceDistributionList draws each item as a TicketRow, indents sub items
 * behind a leading divider, lets only the profit sharing row take taps, and may end with a footer
 * whose links go to onLinkClicked.
 */
package app.sellingprice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import app.ui.spacing.SectionSpacer
import app.ui.text.LinkText
import app.ui.theme.LocalSolarBorderRadius
import app.ui.theme.LocalSolarColorScheme
import app.ui.ticketrow.TicketRow
import app.ui.ticketrow.TicketRowItem
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.pricing.ListingPriceDistribution

@Composable
fun PriceDistributionList(
    modifier: Modifier,
    distribution: ListingPriceDistribution,
    onLinkClicked: (String) -> Unit,
    onIxviTorInfoClicked: () -> Unit
) {

    // Colours are read from this composition local once, then captured by the drawBehind lambdas
    // and the footer below.
    val solar = LocalSolarBorderRadius.current
    val dividerColor = solar.divider

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        distribution.items.forEach {
            val isProfitSharingOption = it.name == "profit_sharing"
            // Padding is applied before drawBehind, so the line's x = 0 sits at the 16dp inset and
            // runs the full height of the row. Top-level items get a bare Modifier.
            val modifier =
                if (it.isSubItem) Modifier
                    .padding(start = 16.dp)
                    .drawBehind {
                        // line along the leading edge that marks a sub item
                        drawLine(
                            color = dividerColor,
                            start = Offset(0f, 0f),
                            end = Offset(0f, size.height)
                        )
                    } else Modifier

            // Rows are matched on their exact name. Only a row named profit_sharing forwards taps
            // to onIxviTorInfoClicked, and every other row gets a null click handler.
            val tappableItem =
                if (isProfitSharingOption) onIxviTorInfoClicked else null
            Row(
                modifier = modifier, verticalAlignment = Alignment.CenterVertically
            ) {
                TicketRow(
                    item = TicketRowItem(
                        text = it.title,
                        subtitle = it.description,
                        amount = it.amount
                    ),
                    onClick = tappableItem
                )
            }
        }
        // A null footer adds nothing after the rows. Otherwise a SectionSpacer comes first, and
        // the text spans the full width with 16dp side padding.
        distribution.footer?.let {
            SectionSpacer()
            LinkText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = it,
                style = LocalSolarColorScheme.current.smallBodyEmphasised.copy(color = solar.textSecondary),
                color = solar.textPrimary,
                onLinkClicked = onLinkClicked,
            )
        }
    }
}

@Composable
fun MoneyPriceDistribution(
    modifier: Modifier,
    money: Money?,
    onLinkClicked: (String) -> Unit,
    onIxviTorInfoClicked: () -> Unit,
    viewModel: SellingPriceDistributionViewModel = hiltViewModel()
) {

    // Keyed on money, so the refresh runs on first composition and again only when the price value
    // changes.
    LaunchedEffect(money) {
        viewModel.refreshWithSellingPrice(money)
    }

    when (val state = viewModel.state.collectAsState().value) {
        is SellingPriceDistributionViewModel.UiState.Distribution -> PriceDistributionList(
            modifier = modifier,
            distribution = state.distribution,
            onLinkClicked = onLinkClicked,
            onIxviTorInfoClicked = onIxviTorInfoClicked
        )

        is SellingPriceDistributionViewModel.UiState.Error -> Banner(
            modifier = modifier.padding(horizontal = 16.dp),
            text = stringResource(id = R.string.internal_error_message),
            style = BannerStyle.Error,
        )

        // Nothing is drawn before a price exists or after it is set back to null.
        SellingPriceDistributionViewModel.UiState.NotInitialized -> {}
    }
}
