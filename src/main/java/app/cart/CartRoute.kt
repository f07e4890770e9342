/*
 * Draws the cart route from the view model's cart state and turns its one-off effects into
 * navigation or snackbars. On entry, two effects keyed on the view model start: one fetches the
 * cart, and the other collects events for as long as the route stays in composition. The bottom
 * bar and the item list appear only while the state is Active. Empty, Idle and Error show a
 * message with one action, and Hidden or Loading show a spinner. Continue only asks the view
 * model, so the next step is reached only through the event collector.
 */
package app.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.CheckoutStep
import app.payment2.CartState
import closedloop.ClosedLoopUiProvider
import com.dallaza.android.core.model.Cart
import com.dallaza.android.feature.checkout.R

/**
 * The cart route ("cart"): loads the cart, lists its tickets and continues to the step
 * CheckoutFlowStateMachine picks (CartViewModel.onContinue -> CartEffect.NavigateToScreen). A
 * payment already running opens the payment route (CartEffect.PaymentInProgress).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartNavigation(
    viewModel: CartViewModel,
    closedLoopUiProvider: ClosedLoopUiProvider,
    logAttachmentsScreen: () -> Unit,
    onTicketTransferInfoPressed: () -> Unit,
    onShowSecureSwapProtectionBottomSheet: () -> Unit,
    onShowStandardProtectionBottomSheet: () -> Unit,
    onShowPriceBreakdownBottomSheet: () -> Unit,
    showInsurance: Boolean,
    onGoBackToEvent: (String) -> Unit,
    onNavigateToNextStep: (CheckoutStep) -> Unit,
    onGoToPayment: (String) -> Unit,
    onGoBack: () -> Unit,
    onGoToHelp: () -> Unit,
    onOpenLink: (String) -> Unit,
    onOpenMarkdownLink: (String) -> Unit
) {
    // Remembered so the same host survives recomposition; both the effect collector and the
    // Scaffold's snackbar slot use this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // Collected as Compose state, so each new cart state recomposes both the bottom bar and the
    // body.
    val cartState by viewModel.cartStateView.collectAsState()
    // Read during composition because stringResource is composable and cannot be called inside the
    // collecting coroutine; it also stands in when a payment-start error arrives with an empty
    // message.
    val removeItemError = stringResource(R.string.checkout_payment___error)
    // Keyed on the view model, so the fetch runs once on entry and again only if a different view
    // model instance is passed, not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.getCartRemote()
    }
    // Kept in its own effect because collect suspends for as long as the stream is open; sharing
    // the fetch's effect would make one wait on the other.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { effect ->
            when (effect) {
                is CartEffect.NavigateToScreen -> onNavigateToNextStep(effect.step)
                is CartEffect.PaymentInProgress -> onGoToPayment(effect.paymentHash)
                is CartEffect.PaymentStartedError -> snackbarHostState.showSnackbar(effect.message.ifEmpty { removeItemError })
                // showSnackbar suspends until the snackbar is dismissed or times out, so the next
                // effect is handled only after the current message is gone.
                CartEffect.RemoveItemError -> snackbarHostState.showSnackbar(removeItemError)
            }
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.cart_header)) },
                navigationIcon = { TextButton(onClick = onGoBack) { Text(stringResource(R.string.checkout_payment___back)) } },
                actions = { TextButton(onClick = onGoToHelp) { Text(stringResource(R.string.action_help)) } },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = {
            val active = cartState as? CartState.Active
            if (active != null) {
                // Reached only for an Active cart, so the total and Continue never show for an
                // empty, expired, failed or loading cart.
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    // Protection is offered only where the activity enables it.
                    if (showInsurance) {
                        // Standard protection and the swap protection each open their own sheet
                        // through the callbacks passed in.
                        TextButton(onClick = onShowStandardProtectionBottomSheet) { Text(stringResource(R.string.cart_protection)) }
                        TextButton(onClick = onShowSecureSwapProtectionBottomSheet) { Text(stringResource(R.string.cart_secure_swap)) }
                    }
                    // The formatted cart total doubles as the entry to the price breakdown sheet.
                    Text(
                        text = active.cart.totalPrice.format(),
                        modifier = Modifier.clickable(onClick = onShowPriceBreakdownBottomSheet),
                    )
                    // The chosen step is not returned here; it comes back as a NavigateToScreen
                    // effect and is handled by the collector above.
                    Button(onClick = { viewModel.onContinue() }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.button_continue))
                    }
                }
            }
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Bound to a local because cartState is a delegated property and cannot be smart cast.
            // In the Error branch, Retry calls the same fetch as the entry effect, and the text
            // falls back to the generic error when the throwable has no message.
            when (val state = cartState) {
                is CartState.Active -> CartItemsList(
                    cart = state.cart,
                    closedLoopUiProvider = closedLoopUiProvider,
                    onGoBackToEvent = onGoBackToEvent,
                    onTicketTransferInfoPressed = onTicketTransferInfoPressed,
                )
                // An empty cart and an Idle one both offer only the way back; Idle shows the
                // expired text.
                CartState.Empty -> CartMessage(stringResource(R.string.cart_empty), stringResource(R.string.checkout_payment___back), onGoBack)
                CartState.Idle -> CartMessage(stringResource(R.string.cart_expired), stringResource(R.string.checkout_payment___back), onGoBack)
                is CartState.Error -> CartMessage(
                    state.error.message ?: stringResource(R.string.checkout_payment___error),
                    stringResource(R.string.button_retry),
                ) { viewModel.getCartRemote() }
                // Hidden and Loading share the centered spinner, so neither shows content or the
                // bottom bar.
                CartState.Hidden, CartState.Loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * Lazy list of the cart: an optional countdown row, then one block per ticketing item with its
 * event name, content and count-and-price line.
 */
@Composable
private fun CartItemsList(
    cart: Cart,
    closedLoopUiProvider: ClosedLoopUiProvider,
    onGoBackToEvent: (String) -> Unit,
    onTicketTransferInfoPressed: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // No timer row is added when the cart has no expiration.
        cart.expiration?.let { expiration ->
            item { CartTimeLabel(expiration, stringResource(R.string.cart_time_left)) }
        }
        items(cart.ticketingItems) { item ->
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                // Tapping the event name goes back to that event, passing its raw id string.
                Text(
                    text = item.event.name,
                    modifier = Modifier.clickable { onGoBackToEvent(item.event.id.raw) },
                )
                // The closed-loop provider is handed down as the item's closedLoopCallback.
                CartItemContent(ticketingItem = item, closedLoopCallback = closedLoopUiProvider)
                // For an item with two tickets, this joins the count text from the string
                // resource, a middle dot and the item's formatted total. Tapping it opens the
                // ticket transfer info.
                Text(
                    text = pluralTickets(item.tickets.size) + " · " + item.totalPrice.format(),
                    modifier = Modifier.clickable(onClick = onTicketTransferInfoPressed),
                )
            }
        }
    }
}

/**
 * Fills the cart_ticket_count string with count as its format argument.
 */
@Composable
private fun pluralTickets(count: Int): String = stringResource(R.string.cart_ticket_count, count)

/**
 * Centered message with a single text button, shared by the empty, expired and error states, each
 * of which supplies its own label and action.
 */
@Composable
private fun CartMessage(message: String, action: String, onAction: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(message)
        TextButton(onClick = onAction) { Text(action) }
    }
}
