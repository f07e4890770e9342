/*
 * Shows one payout's details in a scaffolded lazy list. A launched effect asks the view model to
 * load the payout for the given id, and the collected state drives the list. The first title row
 * always appears. The status block, the second title, and the event, tickets-and-buyer and
 * total-price rows appear only once the state holds PayoutDetails. The navigation callbacks pass
 * straight through to PayoutStatusContent.
 */
package app.payout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.ScreenScaffold
import app.eventdetail.TextRow
import images.rememberImageLoader
import app.support.EventState
import app.ui.leading.Variant

@Composable
fun PayoutDetail(
    payoutId: String,
    navigateBack: () -> Unit,
    onOpenIntercom: (EventState.EventStateCanceled) -> Unit,
    onOpenContactPage: () -> Unit,
    onOpenBankDetails: () -> Unit,
    onOpenKyc: () -> Unit,
    viewModel: PayoutDetailViewModel = hiltViewModel()
) {
    // Keyed on payoutId, so loading runs on first composition and again only when the id changes,
    // not on every recomposition.
    LaunchedEffect(payoutId) {
        viewModel.loadDetails(payoutId)
    }
    val state = viewModel.state.collectAsState()

    val imageLoader = rememberImageLoader()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            ScreenScaffold.screen(
                title = stringResource(R.string.payout_detail_screen_title),
                onBack = navigateBack
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues)
        ) {
            // Read inside the list builder, so a new state value rebuilds the item set; while
            // loading, only the header row is emitted.
            val innerState = state.value
            item(content = PayoutDetailLambdas.headerLambda)

            // The smart cast lets the items below read innerState.payout without further checks;
            // any other state value, including PayoutLoadingState, shows no payout rows.
            if (innerState is PayoutDetails) {
                item {
                    PayoutStatusContent(
                        payout = innerState.payout,
                        onOpenIntercom = onOpenIntercom,
                        onOpenContactPage = onOpenContactPage,
                        onOpenBankDetails = onOpenBankDetails,
                        onOpenKyc = onOpenKyc
                    )
                }
                item(content = PayoutDetailLambdas.footerLambda)
                item {
                    TextRow(
                        leading = Variant.Icon(R.drawable.talla_lor_content_placeholder_res),
                        title = innerState.payout.eventName
                    )
                }
                item {
                    val context = LocalContext.current
                    // numTickets is passed twice: first as the quantity that picks the plural
                    // form, then as the first format argument, followed by buyerName.
                    TextRow(
                        leading = Variant.Icon(R.drawable.payout_detail_screen_leading),
                        title = context.resources.getQuantityString(
                            R.plurals.payout_detail_screen_plurals,
                            innerState.payout.numTickets,
                            innerState.payout.numTickets,
                            innerState.payout.buyerName
                        ),
                        subtitle = imageLoader.formatDateTime(
                            true,
                            dateTime = innerState.payout.sellDate,
                            includeTime = true,
                            showWeekday = false
                        )
                    )
                }
                item {
                    TextRow(
                        leading = Variant.Icon(R.drawable.payment_card_screen_resource),
                        title = innerState.payout.totalPrice.format()
                    )
                }
            }
        }
    }
}
