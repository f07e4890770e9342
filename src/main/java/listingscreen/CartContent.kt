/*
 * Builds the listing screen from the view model's UI state, a sealed state the code branches on as
 * Data, Error or Empty. Loading is started by an effect keyed on the listing's id and hash. A
 * separate coroutine, started once per view model, is handed the checkout callback, the snackbar
 * host and a fallback message. The screen keeps two remembered flags of its own: whether the price
 * sheet is open, and a flag it only passes to the quantity handler.
 */
package listingscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.listing.compose.CollectListingStateCoroutine
import app.listing.compose.ListingViewModel
import app.listing.compose.PageCountChangeHandler
import app.listing.compose.ListingViewModel.ListingUiState
import com.dallaza.android.core.model.id.ID
import com.dallaza.dallaza.R
import app.listing.ListingPricingSheet

/**
 * The listing page's content: loads the listing [cartId]/[cartHash] through [viewModel] and shows its
 * event, tickets, seller and price; the buyer picks how many tickets (a listing without seats), and Buy adds the
 * selected tickets to the cart: once they are in, [openCaptchaFlow] opens the cart and checkout, else the cart's error
 * shows in a snackbar. A listing that could not be loaded shows the error state; the seller's own listing offers no Buy.
 */
@Composable
fun CartContent(
    cartId: ID,
    cartHash: String,
    source: String?,
    viewModel: ListingViewModel,
    priceBreakdownBottomSheetFactory: ListingPricingSheet,
    openCaptchaFlow: () -> Unit,
    finish: (String, Boolean) -> Unit,
    contactSupport: () -> Unit,
    onInfoClicked: () -> Unit,
    handleReference: () -> Unit,
    openOnHelpCenter: () -> Unit,
) {
    // Keyed on both cartId and cartHash, so start runs again when either changes and not on every
    // recomposition; a null source is passed as an empty string.
    LaunchedEffect(cartId, cartHash) { viewModel.start(cartId, cartHash, source.orEmpty()) }
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Read here in composition because stringResource is composable and cannot be called from
    // inside the coroutine below.
    val fallbackMessage = stringResource(R.string.something_went_wrong)
    // Keyed on viewModel, so the collector starts once per view model and is cancelled when the
    // screen leaves composition; it is invoked with this effect's own scope.
    LaunchedEffect(viewModel) { CollectListingStateCoroutine(viewModel, openCaptchaFlow, scope, snackbarHostState, fallbackMessage)(this) }
    // This composable only passes the flag to PageCountChangeHandler and never reads it itself.
    val directListingState = remember { mutableStateOf(false) }
    val state by viewModel.uiState.collectAsState()
    // The Price details button sets this and the sheet's dismiss callback clears it.
    val showPriceBreakdown = remember { mutableStateOf(false) }

    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        when (val current = state) {
            is ListingUiState.Data -> {
                val listing = current.response.listing
                Text(current.response.eventName)
                Text(listing.title)
                Text(stringResource(R.string.checkout_listing_tickets, listing.ticketCount))
                // The unit price is the seller's total for one ticket; a listing without seller
                // pricing shows no price line.
                listing.sellerPricing?.let { Text(stringResource(R.string.checkout_listing_price, it.totalPrice(1).format())) }
                // The count is derived from the selected ticket ids, so the picker, the sheet and
                // the total all read the same selection.
                val quantity = current.selectedTicketIDs.size
                // The price details sheet: the listing's price broken down for the tickets picked.
                if (showPriceBreakdown.value) priceBreakdownBottomSheetFactory.showSheet(cartId, cartHash, maxOf(1, quantity)) { showPriceBreakdown.value = false }
                // The picker's handler selects the next free ticket or drops the last one; seats are picked by id.
                if (!listing.isDirect && current.response.tickets.items.none { it.seating != null }) {
                    // Rebuilt on each recomposition from the current state, so it always acts on
                    // the latest selection.
                    val onQuantityChange = PageCountChangeHandler(current, directListingState, viewModel)
                    Row {
                        // The two buttons keep the count within 1 to ticketCount: with 4 tickets
                        // and 4 selected, More is disabled, and with 1 selected, Fewer is.
                        TextButton(onClick = { onQuantityChange.invoke(quantity - 1) }, enabled = quantity > 1) { Text(stringResource(R.string.checkout_listing_fewer)) }
                        Text(stringResource(R.string.checkout_listing_quantity, quantity))
                        TextButton(onClick = { onQuantityChange.invoke(quantity + 1) }, enabled = quantity < listing.ticketCount) { Text(stringResource(R.string.checkout_listing_more)) }
                    }
                }
                // With nothing selected, quantity 0 becomes 1, so the total shows one ticket's
                // price, as the sheet does.
                listing.sellerPricing?.let { Text(stringResource(R.string.checkout_listing_total, it.totalPrice(maxOf(1, quantity)).format())) }
                listing.seller?.let { Text(stringResource(R.string.checkout_listing_seller, it.firstname)) }
                (current.translatedDescription ?: listing.description)?.let { Text(it) }
                TextButton(onClick = { showPriceBreakdown.value = true }) { Text(stringResource(R.string.checkout_listing_price_details)) }
                TextButton(onClick = onInfoClicked) { Text(stringResource(R.string.checkout_listing_secure_swap)) }
                TextButton(onClick = handleReference) { Text(stringResource(R.string.checkout_listing_protection)) }
                TextButton(onClick = openOnHelpCenter) { Text(stringResource(R.string.checkout_listing_transfer)) }
                TextButton(onClick = contactSupport) { Text(stringResource(R.string.checkout_listing_late)) }
                // Shown only for a resale that has a terms URL; finish receives that URL together
                // with true.
                listing.resale?.termsAndConditionsUrl?.let { url ->
                    TextButton(onClick = { finish(url, true) }) { Text(stringResource(R.string.checkout_listing_terms)) }
                }
                // Because the check is != true, Buy also shows when the seller or isViewer is
                // null, so only a listing known to be the viewer's hides it.
                if (listing.seller?.isViewer != true) {
                    // The button itself opens nothing; openCaptchaFlow and the snackbar are handed
                    // only to the collector above.
                    Button(onClick = { viewModel.buySelectedTickets() }, enabled = current.buyButtonEnabled) {
                        Text(stringResource(R.string.checkout_listing_buy))
                    }
                }
            }
            is ListingUiState.Error -> Text(stringResource(R.string.checkout_listing_error))
            ListingUiState.Empty -> Text(stringResource(R.string.checkout_listing_loading))
        }
        // Placed inside the scrolled column after the when, so the host is present in every state,
        // including Error and Empty.
        SnackbarHost(snackbarHostState)
    }
}
