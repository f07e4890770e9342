package payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.mapper.MoneyMapper
import app.factory.CoroutineDispatchers
import app.graphql.CountryCode
import app.graphql.OrderStatus
import app.graphql.OrganizerCustomerFieldInput
import app.graphql.OrganizerPersonalizationFieldInput
import app.graphql.PlaceOrganizerTicketOrderInput
import apollo.GetOrganizerProductForCheckoutQuery
import apollo.GetOrganizerTicketingOrderQuery
import apollo.PlaceOrganizerTicketOrderMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import userdetails.GetLoggedInUserDetails

/**
 * The organiser product checkout behind [ProductPaymentScreen]: loads the product with its price
 * for the chosen quantity and payment method (GetOrganizerProductForCheckout), places the order
 * (PlaceOrganizerTicketOrder), hands the payment page URL to the screen and then follows the
 * order's status (GetOrganizerTicketingOrder) until the server reports it completed or cancelled.
 * Success is only ever shown for an order the server reports COMPLETED.
 */
@HiltViewModel
class ProductPaymentViewModel @Inject constructor(
    private val api: DallaZaApi,
    private val getLoggedInUserDetails: GetLoggedInUserDetails,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    sealed interface State {
        data object Loading : State

        /** Loading the product failed; [message] is shown in the error dialog. */
        data class LoadError(val message: String?) : State

        data class Checkout(
            val product: GetOrganizerProductForCheckoutQuery.OnOrganizerProduct,
            val countryCode: CountryCode,
            val quantity: Int,
            val selectedPaymentMethodId: ID?,
            /** Customer fields of the selected payment method, by field id. */
            val customerValues: Map<ID, String> = emptyMap(),
            /** Ticket personalisation fields, by field name. */
            val personalisationValues: Map<String, String> = emptyMap(),
            val updatingPrice: Boolean = false,
            val placingOrder: Boolean = false,
            /** Error from the last order attempt (server message or a generic one when null). */
            val orderError: String? = null,
            val hasOrderError: Boolean = false,
        ) : State {
            val selectedPaymentMethod: GetOrganizerProductForCheckoutQuery.AvailablePaymentMethod?
                get() = product.availablePaymentMethods?.firstOrNull { it.id == selectedPaymentMethodId }

            /** Every required field has a value and a payment method is chosen when there are any. */
            val canPay: Boolean
                get() = !placingOrder && !updatingPrice &&
                    (product.availablePaymentMethods.isNullOrEmpty() || selectedPaymentMethod != null) &&
                    selectedPaymentMethod?.requiredCustomerFields.orEmpty().all { !customerValues[it.id].isNullOrBlank() } &&
                    product.shop.personalizationFields.filter { it.isRequired }.all { !personalisationValues[it.name].isNullOrBlank() }

            val totalPriceText: String?
                get() = product.orderPrice?.totalPrice?.money?.let { MoneyMapper.toMoney(it).format() }
                    ?: MoneyMapper.toMoney(product.displayPrice.money).multiply(quantity).format()
        }

        /** The order is placed and the payment page is open; the order's status is being followed. */
        data class AwaitingPayment(val checkout: Checkout, val orderId: ID, val paymentUrl: String) : State

        /** The server reports the order COMPLETED. */
        data class Completed(
            val orderId: ID,
            val downloadUrl: String?,
            val personalizationUrl: String?,
            val ticketProviderName: String,
            val eventId: ID?,
        ) : State
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = mutableState.asStateFlow()

    /** One-shot: the payment page to open; the screen clears it once opened. */
    private val mutablePaymentUrl = MutableStateFlow<String?>(null)
    val paymentUrlToOpen: StateFlow<String?> = mutablePaymentUrl.asStateFlow()

    private var loadedProductId: ID? = null
    private var priceJob: Job? = null
    private var pollJob: Job? = null

    fun load(productId: ID, force: Boolean = false) {
        if (!force && productId == loadedProductId && mutableState.value !is State.LoadError) return
        loadedProductId = productId
        mutableState.value = State.Loading
        viewModelScope.launch {
            val result = runCatching {
                val countryCode = countryCode() ?: error("No supported country for the checkout")
                countryCode to fetchProduct(productId, 1, countryCode, null)
            }
            mutableState.value = result.fold(
                onSuccess = { (countryCode, product) ->
                    State.Checkout(
                        product = product,
                        countryCode = countryCode,
                        quantity = 1,
                        selectedPaymentMethodId = product.availablePaymentMethods?.let { methods ->
                            (methods.firstOrNull { it.isDefault } ?: methods.firstOrNull())?.id
                        },
                    )
                },
                onFailure = { State.LoadError(it.message) },
            )
        }
    }

    fun onQuantityChanged(quantity: Int) = updateCheckout { current ->
        val max = current.product.maxQuantityPerOrder.coerceAtLeast(1)
        val newQuantity = quantity.coerceIn(1, max)
        if (newQuantity == current.quantity) return@updateCheckout current
        refreshPrice(current.copy(quantity = newQuantity))
    }

    fun onPaymentMethodSelected(id: ID) = updateCheckout { current ->
        if (id == current.selectedPaymentMethodId) return@updateCheckout current
        refreshPrice(current.copy(selectedPaymentMethodId = id, customerValues = emptyMap()))
    }

    fun onCustomerFieldChanged(id: ID, value: String) = updateCheckout {
        it.copy(customerValues = it.customerValues + (id to value))
    }

    fun onPersonalisationFieldChanged(name: String, value: String) = updateCheckout {
        it.copy(personalisationValues = it.personalisationValues + (name to value))
    }

    /**
     * Places the order. On success the payment page URL is handed to the screen and the order's
     * status is polled; a server error is shown on the checkout.
     */
    fun pay() {
        val current = mutableState.value as? State.Checkout ?: return
        if (!current.canPay) return
        mutableState.value = current.copy(placingOrder = true, orderError = null, hasOrderError = false)
        viewModelScope.launch {
            val result = runCatching {
                val payload = withContext(dispatchers.io) {
                    api.mutationOrThrow(
                        PlaceOrganizerTicketOrderMutation(
                            PlaceOrganizerTicketOrderInput(
                                customerInformation = current.customerValues.map { OrganizerCustomerFieldInput(name = it.key, value = it.value) },
                                paymentMethodId = Optional.presentIfNotNull(current.selectedPaymentMethodId),
                                personalizationFields = Optional.Present(
                                    current.personalisationValues.map { OrganizerPersonalizationFieldInput(name = it.key, value = it.value) },
                                ),
                                productId = current.product.id,
                                quantity = current.quantity,
                            ),
                        ),
                    ).data.placeOrganizerTicketOrder
                }
                payload?.errors?.firstOrNull()?.let { throw OrderFailed(it.message) }
                val order = payload?.order
                val paymentUrl = payload?.paymentUrl
                if (order == null || paymentUrl.isNullOrBlank()) throw OrderFailed(null)
                order.id to paymentUrl
            }
            result.fold(
                onSuccess = { (orderId, paymentUrl) ->
                    val checkout = current.copy(placingOrder = false)
                    mutableState.value = State.AwaitingPayment(checkout, orderId, paymentUrl)
                    mutablePaymentUrl.value = paymentUrl
                    pollOrder(checkout, orderId)
                },
                onFailure = {
                    mutableState.value = current.copy(
                        placingOrder = false,
                        orderError = (it as? OrderFailed)?.serverMessage ?: it.message,
                        hasOrderError = true,
                    )
                },
            )
        }
    }

    /** Opens the payment page of the awaited order again. */
    fun reopenPaymentPage() {
        (mutableState.value as? State.AwaitingPayment)?.let { mutablePaymentUrl.value = it.paymentUrl }
    }

    fun onPaymentUrlOpened() {
        mutablePaymentUrl.value = null
    }

    /** Leaves the awaited order (the user gave up on the payment page) and returns to the checkout. */
    fun backToCheckout() {
        val awaiting = mutableState.value as? State.AwaitingPayment ?: return
        pollJob?.cancel()
        mutableState.value = awaiting.checkout
    }

    private fun pollOrder(checkout: State.Checkout, orderId: ID) {
        pollJob?.cancel()
        pollJob = viewModelScope.launch {
            while (true) {
                delay(POLL_INTERVAL_MS)
                val order = runCatching {
                    withContext(dispatchers.io) {
                        api.query(GetOrganizerTicketingOrderQuery(id = orderId)).data.node?.onOrganizerTicketingOrder
                    }
                }.getOrNull() ?: continue
                when (order.status) {
                    OrderStatus.COMPLETED -> {
                        mutableState.value = State.Completed(
                            orderId = orderId,
                            downloadUrl = order.downloadUrl,
                            personalizationUrl = order.personalizationUrl,
                            ticketProviderName = checkout.product.shop.ticketProvider.ticketProvider.name,
                            eventId = checkout.product.shop.event?.id,
                        )
                        return@launch
                    }
                    OrderStatus.CANCELED -> {
                        mutableState.value = checkout.copy(orderError = null, hasOrderError = true)
                        return@launch
                    }
                    // PENDING and statuses the app does not know: keep following the order.
                    else -> Unit
                }
            }
        }
    }

    private fun refreshPrice(next: State.Checkout): State.Checkout {
        priceJob?.cancel()
        priceJob = viewModelScope.launch {
            val result = runCatching {
                fetchProduct(next.product.id, next.quantity, next.countryCode, next.selectedPaymentMethodId)
            }
            ensureActive()
            val latest = mutableState.value as? State.Checkout ?: return@launch
            mutableState.value = result.fold(
                onSuccess = { latest.copy(product = it, updatingPrice = false) },
                onFailure = { latest.copy(updatingPrice = false, orderError = it.message, hasOrderError = true) },
            )
        }
        return next.copy(updatingPrice = true)
    }

    private inline fun updateCheckout(change: (State.Checkout) -> State.Checkout) {
        val current = mutableState.value as? State.Checkout ?: return
        mutableState.value = change(current)
    }

    private suspend fun fetchProduct(
        productId: ID,
        quantity: Int,
        countryCode: CountryCode,
        paymentMethodId: ID?,
    ): GetOrganizerProductForCheckoutQuery.OnOrganizerProduct = withContext(dispatchers.io) {
        api.query(
            GetOrganizerProductForCheckoutQuery(
                productId = productId,
                amount = quantity,
                countryCode = countryCode,
                paymentMethodId = Optional.presentIfNotNull(paymentMethodId),
            ),
        ).data.node?.onOrganizerProduct ?: error("Node is not OrganizerProduct")
    }

    /** The logged-in user's country, else the device's; the query prices and lists payment methods by it. */
    private fun countryCode(): CountryCode? {
        val candidates = listOfNotNull(
            getLoggedInUserDetails.getCachedUserDetails()?.locationCountry,
            Locale.getDefault().country,
        )
        return candidates.firstNotNullOfOrNull { code -> CountryCode.entries.firstOrNull { it.rawValue.equals(code, ignoreCase = true) } }
    }

    private class OrderFailed(val serverMessage: String?) : Exception(serverMessage)

    private companion object {
        const val POLL_INTERVAL_MS = 2_000L
    }
}
