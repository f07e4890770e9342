/*
 * Holds the payouts screen's three states as StateFlows and fills them from PayoutsModel.
 * Construction launches a coroutine that clears the model's caches and paging, marks every state
 * Loading, and then awaits KYC, the payout method and the first page, in that order.
 * loadMorePayouts flags the list as loading, fetches the next page and replaces the list state.
 */
package app.ui.compose4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import vn.PayoutsModel
import com.dallaza.android.core.model.payouts.Payout
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import outcome.SetValueResult
import outcome.StatusResult

@HiltViewModel
class PayoutsViewModel @Inject constructor(
    private val payoutsModel: PayoutsModel,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    private val _payoutMethodState = MutableStateFlow<PayoutMethodState>(PayoutMethodState.Loading)
    val payoutMethodState: StateFlow<PayoutMethodState> = _payoutMethodState

    private val _payoutsState = MutableStateFlow<PayoutsState>(PayoutsState.Loading)
    val payoutsState: StateFlow<PayoutsState> = _payoutsState

    private val _kycState = MutableStateFlow<KycState>(KycState.Loading)
    val kycState: StateFlow<KycState> = _kycState

    sealed interface KycState {
        object Verified : KycState
        object Loading : KycState
        object Unverified : KycState
    }

    sealed interface PayoutMethodState {
        object Loading : PayoutMethodState
        object Empty : PayoutMethodState
        data class Error(val throwable: Exception) : PayoutMethodState
        data class Set(val bankDetails: String) : PayoutMethodState
    }

    /**
     * Payouts carries the list and its paging flags; loadingMore drives the load-more button, and
     * error holds the last page failure or null.
     */
    sealed interface PayoutsState {
        object Loading : PayoutsState
        data class Payouts(
            val payouts: List<Payout>,
            val canLoadMore: Boolean,
            val loadingMore: Boolean,
            val error: Throwable?,
        ) : PayoutsState
    }

    init {
        viewModelScope.launch(dispatchers.main) {
            payoutsModel.apply {
                // Resetting the caches and the paging list makes this ViewModel start from the
                // first page, not from data already held in the model.
                cachedKycStatus = null
                cachedPayoutMethod = null
                payoutsState = PayoutsModel.PayoutsList()
            }

            _kycState.value = KycState.Loading
            _payoutMethodState.value = PayoutMethodState.Loading
            _payoutsState.value = PayoutsState.Loading

            _kycState.value = when (val state = payoutsModel.getKycStatus()) {
                is StatusResult.Success -> {
                    // KYC counts as Verified only when none of the three action-required flags is
                    // set; for example, identityDocumentActionRequired set to true on its own
                    // yields Unverified.
                    if (!state.status.basicFieldsActionRequired && !state.status.identityDocumentActionRequired && !state.status.additionalDocumentActionRequired) {
                        KycState.Verified
                    } else {
                        KycState.Unverified
                    }
                }
                is StatusResult.Error -> {
                    // A failed status lookup is shown as Unverified rather than as an error.
                    KycState.Unverified
                }
            }

            // Set, Unset and Error map one-to-one onto the Set, Empty and Error states.
            _payoutMethodState.value = when (val payoutMethodResult = payoutsModel.getPayoutMethod()) {
                is SetValueResult.Set -> PayoutMethodState.Set(payoutMethodResult.value)
                is SetValueResult.Unset -> PayoutMethodState.Empty
                is SetValueResult.Error -> PayoutMethodState.Error(payoutMethodResult.cause)
            }

            // The result's payouts replace the list as they stand, with hasNextPage becoming
            // canLoadMore and lastPageError kept in error.
            with(payoutsModel.getNextPayoutsPage()) {
                _payoutsState.value = PayoutsState.Payouts(
                    payouts = payouts,
                    canLoadMore = hasNextPage,
                    loadingMore = false,
                    error = lastPageError
                )
            }
        }
    }

    fun loadMorePayouts() {
        viewModelScope.launch {
            // Before fetching, the current list is kept while loadingMore is set and any earlier
            // error is cleared, so the button shows its loading state.
            _payoutsState.value.let { _ ->
                if (_payoutsState.value is PayoutsState.Payouts) {
                    with(_payoutsState.value as PayoutsState.Payouts) {
                        _payoutsState.value = PayoutsState.Payouts(
                            payouts = payouts,
                            canLoadMore = canLoadMore,
                            loadingMore = true,
                            error = null,
                        )
                    }
                } else {
                    // If this is called before the first page has loaded, it throws
                    // IllegalStateException inside the coroutine, and no page is requested.
                    error("No payouts loaded yet")
                }
            }

            // This clears loadingMore and takes the payouts, the paging flag and the error from
            // the new result.
            with(payoutsModel.getNextPayoutsPage()) {
                _payoutsState.value = PayoutsState.Payouts(
                    payouts = payouts,
                    canLoadMore = hasNextPage,
                    loadingMore = false,
                    error = lastPageError,
                )
            }
        }
    }
}
