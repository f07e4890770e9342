/*
 * Loads the first page of payouts once, when the view model is created, and exposes the outcome
 * through state flows that a screen can observe. The init coroutine runs on the io dispatcher: it
 * marks the list as loading, puts payouts into a loading-more state, asks for up to 20 payouts,
 * and then merges either the page or the error into the payouts state. Only after that merge does
 * it derive the list state, so listState always follows the final payouts value.
 */
package com.dallaza.android.feature.payouts.ui.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import badges.BadgeRepository
import com.dallaza.android.core.model.payouts.Payout
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import payouts.PayoutsModel

public class PayoutsViewModel(
    private val payoutsModel: PayoutsModel,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val badgeRepository: BadgeRepository,
) : ViewModel() {

    /**
     * The possible outcomes of loading bank details; Set carries the details as a single string.
     */
    sealed interface BankDetailsState {
        object Loading : BankDetailsState

        object Empty : BankDetailsState

        data class Error(val throwable: Throwable) : BankDetailsState

        data class Set(val bankDetails: String) : BankDetailsState
    }

    /**
     * Initial only holds before the first load begins, because every branch of the init coroutine
     * produces Payouts. Payouts carries the accumulated items, whether another page exists,
     * whether a request is in flight, and the last error or null.
     */
    sealed interface PayoutsState {
        object Initial : PayoutsState

        data class Payouts(
            val payouts: List<Payout>,
            val canLoadMore: Boolean,
            val loadingMore: Boolean,
            val error: Throwable?,
        ) : PayoutsState
    }

    /**
     * Derived from payouts once loading ends: Empty when no items are held, Idle otherwise, and
     * Loading while the request is pending.
     */
    sealed interface ListState {
        object Idle : ListState

        object Loading : ListState

        object Empty : ListState
    }

    private val _bankDetails = MutableStateFlow<BankDetailsState>(BankDetailsState.Loading)
    val bankDetails: StateFlow<BankDetailsState> = _bankDetails
    private val _payouts = MutableStateFlow<PayoutsState>(PayoutsState.Initial)
    val payouts: StateFlow<PayoutsState> = _payouts
    /**
     * Starts as Loading, matching the first step of init, so observers never see Idle before the
     * first request completes.
     */
    private val _listState = MutableStateFlow<ListState>(ListState.Loading)
    val listState: StateFlow<ListState> = _listState

    init {
        viewModelScope.launch(coroutineDispatchers.io) {
            _listState.value = ListState.Loading
            // update reads and replaces the value in one step, and retries if another writer
            // changed it in between, so no concurrent change is lost.
            _payouts.update {
                when (val state = it) {
                    PayoutsState.Initial -> {
                        PayoutsState.Payouts(
                            emptyList(),
                            canLoadMore = false,
                            loadingMore = true,
                            error = null,
                        )
                    }
                    is PayoutsState.Payouts -> {
                        // Keeps the items already held and clears any earlier error while the new
                        // request runs.
                        state.copy(loadingMore = true, error = null)
                    }
                }
            }

            // canLoadMore is true only when the response has a next page token; the token itself
            // is not stored. For example, a page of 20 with a token gives true, and a last page
            // with a null token gives false.
            payoutsModel.getPayouts(20).onSuccess { newPayouts ->
                _payouts.update {
                    when (val state = it) {
                        PayoutsState.Initial ->
                            PayoutsState.Payouts(
                                newPayouts.models.toList(),
                                canLoadMore = newPayouts.pagination.nextPageToken != null,
                                loadingMore = false,
                                error = null,
                            )
                        is PayoutsState.Payouts ->
                            state.copy(
                                payouts = state.payouts + newPayouts.models,
                                canLoadMore = newPayouts.pagination.nextPageToken != null,
                                loadingMore = false,
                                error = null,
                            )
                    }
                }
            }.onFailure { error ->
                _payouts.update {
                    // On failure, any items already loaded are kept, and only the error and the
                    // loading flag change.
                    when (val state = it) {
                        PayoutsState.Initial ->
                            PayoutsState.Payouts(
                                emptyList(),
                                canLoadMore = false,
                                loadingMore = false,
                                error = error,
                            )
                        is PayoutsState.Payouts ->
                            state.copy(
                                loadingMore = false,
                                error = error,
                            )
                    }
                }
            }

            // Only the item count is checked, so a failed first load with no items also ends as
            // Empty rather than Idle.
            when (val data = _payouts.value) {
                is PayoutsState.Payouts -> {
                    if (data.payouts.isEmpty()) _listState.value = ListState.Empty
                    else _listState.value = ListState.Idle
                }
                else -> {
                    _listState.value = ListState.Idle
                }
            }
        }
    }
}
