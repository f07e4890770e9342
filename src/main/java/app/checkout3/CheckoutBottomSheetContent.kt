/*
 * Renders the checkout bottom sheet by switching on the view model's UI state. It shows a loading
 * indicator before data arrives, a retry section on error, the payment form during checkout, and a
 * completion status after the order is done. The payment form's callbacks are wrapped in handler
 * objects that forward calls to the view model.
 */
package app.checkout3

import androidx.compose.runtime.Composable
import app.checkout3.OrganiserCheckoutViewModel.UiState
import app.checkout3.OrganiserCheckoutViewModel.UiState.Checkout
import app.checkout3.OrganiserCheckoutViewModel.UiState.OrderComplete
import app.tracking2.TrackingSinks
import app.ui.button.ButtonProps
import app.ui.status.ButtonActions
import app.ui.status.StatusView
import app.ui.status.Visual
import com.dallaza.android.core.model.id.ID

@Composable
internal fun CheckoutBottomSheetContent(
    state: UiState,
    viewModel: OrganiserCheckoutViewModel,
    eventId: ID,
    payload: PaymentPayload?,
    host: TrackingSinks,
    onMessage: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Each call rebuilds the handlers, so PayClickedHandler captures the Checkout state from this
    // composition.
    when (state) {
        UiState.Uninitialised -> LoadingIndicator()
        // Retry calls fetchProduct with the same eventId that collectEvents uses on the first
        // load.
        UiState.Error -> ErrorSection(
            onRetryPressed = { viewModel.fetchProduct(eventId) }
        )
        is Checkout -> PaymentContent(
            state = state,
            payload = payload,
            onPaymentMethodSelected = PaymentMethodSelectedAction(viewModel),
            onPersonalizationChanged = IndexChangeHandler(viewModel),
            onPayClicked = PayClickedHandler(host, state, viewModel),
            onSectionClicked = onMessage
        )
        is OrderComplete -> {
            // Here the only action is Close, which calls onDismiss and nothing on the view model.
            StatusView(
                visual = Visual.Loading,
                titleContentDescription = getStringResource(R.string.purchase_complete),
                descriptionContentDescription = getStringResource(R.string.the_ticket_will_be_sent_back_to_the_event),
                actions = ButtonActions.Primary(
                    button = ButtonProps(
                        text = getStringResource(R.string.button_close),
                        onClick = onDismiss
                    )
                )
            )
        }
    }
}
