/*
 * Holds the screen state for an event type's available listings as a read-only state flow that
 * starts in Loading and otherwise carries either a page of listings or an error. The Hilt-built
 * class gets its event-type, alert, listing, currency and dispatcher dependencies through its
 * constructor, and only its own private flow can change the published state.
 */
package com.dallaza.android.feature.event.view.eventtype.listings.compose

import androidx.lifecycle.ViewModel
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.OrganizerProduct
import currency.PreferredCurrencyManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.CoroutineDispatchers
import epts.Epts
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import listings.Listing
import models.AlertsModel
import models.EventTypesModel
import models.ListingsModel

@HiltViewModel
internal class AvailableListingsViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val eventTypesModel: EventTypesModel,
    private val alertsModel: AlertsModel,
    private val listingsModel: ListingsModel,
    private val preferredCurrencyManager: PreferredCurrencyManager,
) : ViewModel() {

    private val prefetchDistance = 5
    private val pageSize = 10

    /**
     * Kept private so observers see only the read-only uiState, and every state change has to go
     * through this class.
     */
    private val mutableUiState = MutableStateFlow<ViewState>(ViewState.Loading)
    val uiState = mutableUiState.asStateFlow()

    internal sealed interface ViewState {
        object Loading : ViewState

        // Both content states repeat the event id, event type id and optional date range, so the
        // request's identity survives whether listings loaded or failed.
        sealed interface Content : ViewState {
            data class Listings(
                val eventId: String,
                val eventTypeId: String,
                val dateRange: DateRange?,
                val listings: List<Listing>,
                val nextPageToken: String?,
                val epts: Epts?,
                val organizerProduct: OrganizerProduct?,
                val loadingMore: Boolean,
            ) : Content

            data class Error(
                val eventId: String,
                val eventTypeId: String,
                val dateRange: DateRange?
            ) : Content
        }
    }
}
