/*
 * Holds the cart screen's state and one-off effects, which three paths write. A collector started
 * at init watches the polled cart on the IO dispatcher and switches the state to Idle once the
 * expiration reaches zero. getCartRemote publishes Hidden, fetches the cart, maps the result to a
 * state, keeps the first item's event id and tracks the view while the state is still Active.
 * onContinue tracks checkout start once, completes the Cart step and emits a navigation or error
 * effect.
 */
package app.cart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.CartAnalyticsMapper
import app.cart.result.AuthStateHolder
import app.cart.result.CartResult
import app.checkout.CheckoutStep
import app.factory.CoroutineDispatchers
import app.payment2.CartState
import app.payment2.CheckoutFlowStateMachine
import app.payment2.isSavedCreditCard
import app.tracking.CartTrackingEvent
import app.tracking.EventTracker
import app.tracking2.TrackingSinks
import checkout.actions.GetCartImpl
import checkout.actions.RemoveFromCartImpl
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.exception.UserLoggedOutException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CartViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val cartSource: CheckoutFlowStateMachine,
    private val cartFetcher: GetCartImpl,
    private val checkoutRepository: RemoveFromCartImpl,
    private val orwell: TrackingSinks,
    private val cartPolling: AuthStateHolder,
    private val huxley: EventTracker,
) : ViewModel() {

    /**
     * Starts as Empty and is written from IO coroutines. The collector changes it through update,
     * which retries its read-modify-write if another write lands first.
     */
    private val _cartState = MutableStateFlow<CartState>(CartState.Empty)
    val cartStateView: StateFlow<CartState> = _cartState

    /**
     * It has no replay and no buffer, so emit suspends until current collectors receive the
     * effect. An effect emitted while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<CartEffect>()
    internal val events: SharedFlow<CartEffect> = mutableEvents.asSharedFlow()


    /**
     * Cleared on the first onContinue call, so Checkout Started is tracked at most once per view
     * model instance.
     */
    private var trackCheckoutStart = true

    private val _eventId = MutableStateFlow(ID(""))
    val eventIdFlow: StateFlow<ID?> = _eventId.asStateFlow()


    init {
        // Listen for timer timeout → auto go Idle
        viewModelScope.launch(dispatchers.io) {

            cartPolling.observeState().collect { cart ->
                _cartState.update { cartResult ->
                var newState = cartResult

                // Minutes and seconds must both be zero: 0 min 0 s gives Idle, while 0 min 5 s, or
                // a result without a value (null compared with 0 is false), leaves the state
                // unchanged.
                if (cart.getOrNull()?.expiration?.minutes == 0 && cart.getOrNull()?.expiration?.seconds == 0) {
                    if (cartResult !is CartState.Idle)
                        newState = CartState.Idle
                }

                newState
                }
            }

        }

    }


    fun getCartRemote(){
        viewModelScope.launch(dispatchers.io) {

            // Hidden is published before the suspending fetch, so observers see it for the whole
            // request.
            _cartState.value = CartState.Hidden

            val result = cartFetcher.execute()

            val state = when (result) {
                is CartResult.Success -> {

                    val cartModel = result.cart.getOrNull()

                    if (cartModel == null) {
                        CartState.Loading
                    } else {


                        // The payment effect goes out before Active is published, and this emit
                        // waits until collectors receive it.
                        cartModel.paymentId?.let {

                            mutableEvents.emit(
                                CartEffect.PaymentInProgress(
                                    it
                                )
                            )
                        }


                        CartState.Active(
                            cartModel
                        )
                    }
                }

                is CartResult.Error -> {
                    CartState.Error(Exception(result.cause))
                }
                is CartResult.LoggedOut -> {
                    CartState.Error(UserLoggedOutException())
                }
            }

            _cartState.value = state

            run loop@{
                when (state) {

                    is CartState.Active -> {

                        // Only the first ticketing item's event id is kept. An empty item list
                        // leaves the previous id in place.
                        state.cart.ticketingItems.firstOrNull()?.event?.id?.let {
                            _eventId.value = it
                        }
                    }

                    else -> {}


                }


            }


            // This reads the shared state, not the local result, so tracking is skipped if another
            // path, such as expiry to Idle, has replaced Active in the meantime.
            val cartModel = (cartStateView.value as? CartState.Active)?.cart

            if (cartModel != null) {


                orwell.checkoutEvents.tracker(
                    listOf("rudder_screen"),
                    "Cart",
                    mapOf(
                        "products" to CartAnalyticsMapper.buildCartItemProperties(
                            cartModel
                        ),
                    )
                )


                // Each ticketing item becomes one product. first() needs at least one ticket group
                // per item, and quantity counts that item's tickets.
                val items = cartModel.ticketingItems.map {
                    CartTrackingEvent.CartViewedTrackingEvent.Product(
                        eventId = it.event.id.extractUUID(),
                        eventName = it.event.name,
                        eventTypeId = it.event.eventTypeId.extractUUID(),
                        eventTypeIsOngoing = it.event.hasOngoingEventType,
                        eventTypeName = it.event.eventTypeName,
                        eventTypeSlug = it.event.eventTypeSlug,
                        listingId = it.ticketGroups.first().listingId.extractUUID(),
                        currencyCode = it.totalPrice.currency.code,
                        buyerTicketPrice = it.totalPrice.amountCents,
                        quantity = it.tickets.size
                    )
                }.toSet()

                huxley.track(
                    CartTrackingEvent.CartViewedTrackingEvent(
                        cartId = cartModel.id ?: "",
                        products = items
                    )
                )

            }

        }
    }

    fun onContinue() {



        if(trackCheckoutStart){

                // The flag is cleared before the state is read, so it is spent even when the cart
                // is not Active and every tracked property is null.
                trackCheckoutStart = false

                val cartModel = (cartStateView.value as? CartState.Active)?.cart
                val isSavedCreditCard = cartModel?.paymentMethod?.fields?.isSavedCreditCard() ?: false
                
                orwell.checkoutEvents.tracker(
                    listOf("rudder_event"),
                    "Checkout Started",
                    mapOf(
                        "products" to cartModel?.let {
                            CartAnalyticsMapper.buildCartItemProperties(
                                it
                            )
                        },
                        "currency" to cartModel?.totalPrice?.currency?.code,
                        "cartId" to cartModel?.id,
                        "isSavedCreditCard" to isSavedCreditCard,
                    )
                )

            }




        viewModelScope.launch(dispatchers.io) {



            try {

                // Suspends until the state machine completes the Cart step. Any throwable from it
                // becomes an error effect below.
                val cartResult = cartSource.complete(CheckoutStep.Cart)

                // A None step refreshes the cart. getCartRemote launches its own coroutine, so the
                // navigation effect below is emitted without waiting for the refresh.
                if(cartResult.step ==  CheckoutStep.None){
                    //re-emit cart
                    getCartRemote()
                }

                mutableEvents.emit(CartEffect.NavigateToScreen(cartResult.step))

            } catch (error: Throwable) {



                mutableEvents.emit(CartEffect.PaymentStartedError((
                        error.message ?: ""
                        )))



            }
        }
    }

}
