/*
 * Loads sale details for one sold listing and exposes them as a single Compose state. The
 * notification comes from the saved state handle. Its listing id and hash drive one repository
 * call, started in init. The result replaces the initial Loading state with either Error or Data,
 * and nothing here updates the state after that.
 */
package account.remove.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.notification.SoldNotification
import java.time.Duration
import kotlinx.coroutines.launch
import app.soldlisting.GetSoldNotificationInfo

class SoldListingViewModel(savedStateHandle: SavedStateHandle, private val repository: GetSoldNotificationInfo) : ViewModel() {
    /**
     * Construction throws when the saved state has no notification under this key, so the screen
     * has to be opened with it.
     */
    val notification = savedStateHandle.get<SoldNotification>("extraSoldNotification") ?: throw Exception("")
    val uiState = mutableStateOf<UiState>(UiState.Loading)

    init {
        viewModelScope.launch {
            // Both branches run after the suspend call returns, so until then the UI sees Loading.
            when (val result = repository.execute(notification.listingId, notification.listingHash)) {
                is GetSoldNotificationInfo.ExecuteResult.Error -> {
                    uiState.value = UiState.Error(result.error)
                }

                is GetSoldNotificationInfo.ExecuteResult.Success -> {
                    // Event name, type, buyer, count, amount and sell speed come from the
                    // notification. Only the escrow and ticket transfer flags come from the
                    // fetched info.
                    uiState.value = UiState.Data(
                        eventName = notification.eventName,
                        eventTypeName = notification.eventTypeName,
                        buyerName = notification.buyerName,
                        soldCount = notification.soldCount,
                        paymentAmount = notification.paymentAmount,
                        howFastDidItSell = notification.howFastDidItSell,
                        userIsEscrowed = result.info.isEscrowed,
                        hasTicketTransfer = result.info.hasTicketTransfer,
                    )
                }
            }
        }
    }

    sealed interface UiState {
        object Loading : UiState
        data class Error(val error: Exception) : UiState
        /**
         * howFastDidItSell is nullable, so the UI has to cope with a missing duration.
         */
        data class Data(
            val eventName: String,
            val eventTypeName: String,
            val buyerName: String,
            val soldCount: Int,
            val paymentAmount: Money,
            val howFastDidItSell: Duration?,
            val userIsEscrowed: Boolean,
            val hasTicketTransfer: Boolean,
        ) : UiState
    }
}
