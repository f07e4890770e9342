/*
 * Holds the sold-listings screen state as a read-only state flow whose only shown state is
 * Loading. The Hilt-injected constructor takes dispatchers, the listings model and the currency
 * manager.
 */
package com.dallaza.android.feature.event.view.eventtype.listings.compose

import androidx.lifecycle.ViewModel
import currency.PreferredCurrencyManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import models.ListingsModel

@HiltViewModel
internal class SoldListingsViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val listingsModel: ListingsModel,
    private val preferredCurrencyManager: PreferredCurrencyManager,
) : ViewModel() {

    /**
     * Page size here is 6, against 4 for reserved and 10 for available listings.
     */
    private val pageSize = 6

    private val mutableUiState = MutableStateFlow<ViewState>(ViewState.Loading)
    val uiState = mutableUiState.asStateFlow()

    internal sealed interface ViewState {
        object Loading : ViewState
    }
}
