/*
 * Holds the state of the payment screen for the payment named by the "hash" navigation argument.
 * The screen state is built from the stored status of that payment and two flags that the screen
 * actions set. One-off outcomes reach the screen through a shared event flow. The extension
 * functions in the other files use the same flow. On creation the view model starts the timeout
 * and status-collection coroutines and loads the cart. Retry sets the restarting flag before the
 * restart runs, so the screen shows Loading at once.
 */
package checkout.payment

import app.cart.result.CartResult
import app.factory.CoroutineDispatchers
import app.http.redirect.TicketSyncScheduler
import app.tracking2.TrackingSinks
import checkout.actions.CancelPaymentImpl
import checkout.actions.GetCartImpl
import checkout.actions.StartPaymentImpl
import com.dallaza.android.core.model.CallToAction
import com.dallaza.android.core.model.Cart
import com.dallaza.android.core.model.checkout.PaymentCompletedScreen
import com.dallaza.android.feature.checkout.payment_status.PaymentStatusEntity as PaymentStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import payment.status.PaymentStatusDao
import payment.status.PaymentStatusWorkScheduler
import checkout.payment.PaymentActionResult as PaymentEvent

internal class PaymentViewModel(
    private val eventTracker: CoroutineDispatchers,
    internal val orwell: TrackingSinks,
    private val cartRepository: GetCartImpl,
    internal val paymentRestarter: StartPaymentImpl,
    internal val paymentCanceller: CancelPaymentImpl,
    internal val resourceProvider: TicketSyncScheduler,
    internal val paymentTaskController: PaymentStatusWorkScheduler,
    private val statusPoller: PaymentStatusDao,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * This flow has no replay. An event emitted while nothing collects is lost, and emit suspends
     * until every current collector has taken it.
     */
    internal val events: MutableSharedFlow<PaymentEvent> = MutableSharedFlow()

    val eventsFlow: SharedFlow<PaymentEvent> = events.asSharedFlow()

    /**
     * Set only by retrieveCart. It is null when the cart fetch did not succeed.
     */
    internal var cart: Cart? = null

    private val cartState = MutableStateFlow(Cart.EMPTY)
    /**
     * This is the same object as cartState, so whoever holds cartFlow can also write to it.
     */
    val cartFlow: MutableStateFlow<Cart> = cartState

    /**
     * Creating the view model throws IllegalStateException if the hash argument is missing.
     */
    internal val paymentHash = savedStateHandle.get<String>("hash")
        ?: error("PaymentViewModel requires a `hash` nav argument")

    /**
     * The value is null until the first stored status arrives. The upstream stays active for five
     * seconds after the last collector leaves, so a quick resubscribe keeps the current value.
     */
    val paymentStatus: StateFlow<PaymentStatus?> = statusPoller.observeByHash(paymentHash)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    val isProcessing = MutableStateFlow(false)
    val isRestarting = MutableStateFlow(false)

    val paymentState: StateFlow<PaymentState> =
        combine(
            paymentStatus,
            isProcessing,
            isRestarting,
        ) { status, processing, restarting ->
            when {
                // The branches are checked in order, so the restarting flag hides every stored
                // status. For example, a Polling status with processing true gives LongLoading.
                // Polling alone gives Loading, and so does PendingRedirect.
                restarting || status == null -> PaymentState.Loading
                status.status == PaymentStatus.Status.Polling && processing -> PaymentState.LongLoading
                status.status == PaymentStatus.Status.Polling ||
                    status.status == PaymentStatus.Status.PendingRedirect -> PaymentState.Loading
                // The completion screen is present only when the status has completion data. Its
                // call to action is built from the cta fields.
                status.status == PaymentStatus.Status.Success -> {
                    PaymentState.Success(
                        containsTickets = status.containsTickets,
                        containsTalriTro = status.containsTalriTro,
                        paymentCompletedScreen = status.completion?.let { paymentCompletedScreen ->
                            PaymentCompletedScreen(
                                title = paymentCompletedScreen.title,
                                body = paymentCompletedScreen.body,
                                callToAction = CallToAction(
                                    text = paymentCompletedScreen.cta,
                                    url = paymentCompletedScreen.ctaUrl,
                                    shouldOpenInExternalBrowser = paymentCompletedScreen.ctaOpenInExternalBrowser,
                                ),
                            )
                        },
                    )
                }
                // Any status not matched above also maps to Loading.
                status.status == PaymentStatus.Status.Failed -> PaymentState.Failure(status.errorMessage)
                else -> PaymentState.Loading
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), PaymentState.Loading)

    private var paymentJob: Job? = null

    private suspend fun retrieveCart(): Cart? {
        val result = cartRepository.execute()
        // Both a non-success result and a success whose inner result failed leave the cart null.
        cart = if (result is CartResult.Success) result.cart.getOrNull() else null
        // Observers of the flow see Cart.EMPTY instead of null.
        cartState.value = cart ?: Cart.EMPTY
        return cart
    }

    /**
     * A failed payment leaves the cart open: it is fetched again, so the failure screen and a
     * restarted payment see the cart as it stands now.
     */
    internal suspend fun handlePaymentFailure() {
        retrieveCart()
    }

    /** The payment screen's leave confirmation: cancels this payment (cancelPaymentCoroutine). */
    fun cancelPayment() {
        viewModelScope.launch { cancelPaymentCoroutine() }
    }

    /**
     * The payment screen's retry: state shows Loading while the payment restarts
     * (restartPaymentCoroutine clears the flag only when the restart is refused).
     */
    fun retryPayment() {
        isRestarting.value = true
        // Only the latest restart job is kept. Calling retry again overwrites the reference but
        // does not cancel the earlier job.
        paymentJob = viewModelScope.launch { restartPaymentCoroutine() }
    }

    init {
        viewModelScope.launch { timeoutPayment() }
        viewModelScope.launch { collectPaymentStatus() }
        // The cart is loaded on the io dispatcher from the injected dispatchers. The other two
        // coroutines run on the scope's default dispatcher.
        viewModelScope.launch(eventTracker.io) {
            retrieveCart()
        }
    }
}
