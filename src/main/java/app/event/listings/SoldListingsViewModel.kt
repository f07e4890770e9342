/*
 * Holds the sold-listings state for the screen. It starts as Loading, and each
 * SoldListingsCoroutine call fetches the listings and replaces the state with Listings, split at
 * pageSize, or with Error.
 */
package app.event.listings

import androidx.lifecycle.ViewModel
import app.factory.CoroutineDispatchers
import app.event.EventAlertsFactory
import app.user.currency.PreferredCurrencyManager
import com.dallaza.android.core.model.id.ID
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SoldListingsViewModel @Inject constructor(
    private val repository: CoroutineDispatchers,
    private val listingsModel: EventAlertsFactory ,
    private val preferredCurrencyManager: PreferredCurrencyManager
) : ViewModel() {

    /**
     * Example: 9 listings give 6 cards and 3 collapsed; 4 listings give 4 cards and none
     * collapsed.
     */
    val pageSize = 6

    /**
     * Never set back to Loading here, so a repeat load keeps the old state until it finishes.
     */
    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state = mutableState.asStateFlow()
    sealed interface State {
        object Loading : State
    }

    suspend fun SoldListingsCoroutine(eventId: ID, eventTypeId: ID) {
        mutableState.value = try {
            val listings = listingsModel.getSoldListings(eventId, eventTypeId)
            Listings(eventId, eventTypeId, listings.take(pageSize), listings.drop(pageSize))
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine stops the load instead of showing
            // Error.
            throw e
        } catch (e: Exception) {
            Error(eventId, eventTypeId)
        }
    }

}
