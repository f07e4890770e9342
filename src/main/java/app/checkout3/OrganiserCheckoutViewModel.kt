/*
 * Drives an organiser checkout screen through a single state flow. fetchProduct runs on the main
 * dispatcher and hands the load to logInGuard, which calls either the login action or the failure
 * callback. The login action loads user details once and caches them. It then reuses country,
 * email, amount and payment choice from any current Checkout state, fetches the product on the io
 * dispatcher, and publishes either a Checkout state with a preselected payment method or Error.
 */
package app.checkout3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.UserDetails
import com.dallaza.android.core.model.id.ID
import app.factory.CoroutineDispatchers
import fetch.Fetcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.orders.CheckoutState
import checkout.organiser.GetOrganizerProductForCheckout
import checkout.organiser.GetOrganizerTicketingOrder
import checkout.organiser.PlaceOrganizerTicketOrder
import outcome.DetailsResult
import userdetails.GetLoggedInUserDetails

internal class OrganiserCheckoutViewModel(
    private val logInGuard: Fetcher,
    private val analytics: GetLoggedInUserDetails,
    private val productRepository: GetOrganizerProductForCheckout,
    private val orderRepository: PlaceOrganizerTicketOrder,
    private val priceRepository: GetOrganizerTicketingOrder,
    internal val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Set only when the lookup returns DetailsResult.Success, so a failed lookup leaves it null
     * and the next fetch tries again.
     */
    var userDetails: UserDetails? = null

    /**
     * Starts as Uninitialised and is replaced wholesale on every load, never partly edited.
     */
    private val uiState = MutableStateFlow<UiState>(UiState.Uninitialised)
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val events = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = events.asSharedFlow()

    sealed interface UiState {
        data object Uninitialised : UiState
        data object Error : UiState

        data class Checkout(
            val countryCode: String,
            val email: String,
            val ticketProviderName: String,
            val product: CheckoutState,
            val amount: Int,
            val selectedPaymentMethod: CheckoutState.PaymentMethod?,
            val selectedPaymentMethodCustomerFields: Map<ID, String>?,
            val fetchingOrderPrice: Boolean,
            val paymentInProgress: Boolean,
            val error: ErrorState?
        ) : UiState {

            /**
             * Default carries no text, while FromApi holds a message to show.
             */
            sealed interface ErrorState {

                data object Default : ErrorState
                data class FromApi(val message: String) : ErrorState
            }
        }

        data class OrderComplete(
            val personalisationUrl: String?,
            val downloadUrl: String?,
            val ticketProviderName: String,
            val email: String
        ) : UiState
    }

    sealed interface Event {
        data class OpenPaymentUrl(val url: String) : Event
        data class ProductIdChanged(val id: ID) : Event
    }

    fun fetchProduct(productId: ID) {
        // Launched in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch(dispatchers.main) {
            logInGuard.fetch(
                loginAction = { fetchProductAsLoggedIn(productId) },
                onFail = { uiState.value = UiState.Error }
            )
        }
    }

    private suspend fun fetchProductAsLoggedIn(productId: ID) {
        if (userDetails == null) {
            val result = withContext(dispatchers.io) {
                productRepository.getUserDetails()
            }
            if (result is DetailsResult.Success) {
                userDetails = result.userDetails
            }
        }

        // Values already on screen win over the user details, so a refetch keeps the country and
        // email the Checkout state holds.
        val currentCountryCode = (uiState.value as? UiState.Checkout)?.countryCode
            ?: userDetails?.countryCode

        val currentEmail = (uiState.value as? UiState.Checkout)?.email
            ?: userDetails?.email

        // Starts at 1 when the state is not Checkout, such as on the first load or after Error.
        val currentAmount = (uiState.value as? UiState.Checkout)?.amount ?: 1

        // A var so it can be filled from the fetched product below when nothing was selected yet.
        var selectedPaymentMethod = (uiState.value as? UiState.Checkout)?.selectedPaymentMethod
        val selectedPaymentMethodCustomerFields =
            (uiState.value as? UiState.Checkout)?.selectedPaymentMethodCustomerFields

        // Both values are needed by the request and the Checkout state, so neither is guessed.
        if (currentCountryCode == null || currentEmail == null) {
            uiState.value = UiState.Error
            return
        }

        // The request runs on io, and its result is handled back on the caller's context, where
        // the state is written.
        withContext(dispatchers.io) {
            productRepository.getProduct(
                productId = productId,
                amount = currentAmount,
                paymentMethod = selectedPaymentMethod,
                countryCode = currentCountryCode
            )
        }.onSuccess { product ->
            // Preselect the single payment method, or else the first recommended one
            if (selectedPaymentMethod == null) {
                // With [A non-empty id], A is chosen. With [A, B recommended], B is chosen. A
                // single method with an empty id fails both tests, so the result is null.
                selectedPaymentMethod = product.paymentMethods.let { paymentMethods ->
                    if (paymentMethods.size == 1 && paymentMethods[0].paymentMethodId.isNotEmpty()) {
                        paymentMethods[0]
                    } else {
                        paymentMethods.firstOrNull { it.isRecommended && it.paymentMethodId.isNotEmpty() }
                    }
                }
            }

            // The busy flags and the error are cleared on each successful load.
            uiState.value = UiState.Checkout(
                countryCode = currentCountryCode,
                email = currentEmail,
                ticketProviderName = product.sellerDetails.ticketProvider.name,
                product = product,
                amount = currentAmount,
                selectedPaymentMethod = selectedPaymentMethod,
                selectedPaymentMethodCustomerFields = selectedPaymentMethodCustomerFields,
                fetchingOrderPrice = false,
                paymentInProgress = false,
                error = null
            )
        }.onFailure {
            // Replacing Checkout with Error drops its values, so the next fetch restarts from the
            // user details and an amount of 1.
            uiState.value = UiState.Error
        }
    }
}
