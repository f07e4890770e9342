/*
 * Holds the reserved listings state and the dependencies that the listings coroutines reach into:
 * dispatchers, listings source, currency manager and page size.
 */
package app.event.listings

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.event.EventAlertsFactory
import app.factory.CoroutineDispatchers
import app.user.currency.PreferredCurrencyManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class ReservedListingsViewModel @Inject constructor(
    internal val dispatchers: CoroutineDispatchers,
    internal val listingsModel: EventAlertsFactory,
    internal val preferredCurrencyManager: PreferredCurrencyManager
) : ViewModel() {

    sealed interface ReservedListingsState {
        object Loading : ReservedListingsState
    }

    internal val pageSize = 4

    /**
     * Starts as Loading. It is written only by StartListingsCoroutine, while the UI reads the
     * read-only state view.
     */
    internal val mutableState = MutableStateFlow<ReservedListingsState>(ReservedListingsState.Loading)
    internal val state = mutableState.asStateFlow()
}
