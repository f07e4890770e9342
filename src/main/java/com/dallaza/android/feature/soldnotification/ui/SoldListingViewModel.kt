/*
 * Loads sold-listing details for a screen opened from a SoldNotification passed in through
 * SavedStateHandle. On creation it starts one fetch with the notification's listing id and hash.
 * It exposes Loading, then Error or Data, through a Compose state the UI reads. Data merges the
 * notification's own fields with the escrow and transfer flags the fetch returns.
 */
package com.dallaza.android.feature.soldnotification.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.notification.SoldNotification
import kotlinx.coroutines.launch
import soldnotification.SoldNotificationInfo
import java.time.Duration

internal class SoldListingViewModel(savedStateHandle: SavedStateHandle, private val getSoldNotificationInfo: SoldNotificationInfo) :
    ViewModel() {

    /**
     * A missing extra throws during construction, so this view model cannot exist without a
     * notification.
     */
    private val soldNotification = savedStateHandle.get<SoldNotification>(
        "extraSoldNotification"
    ) ?: throw Exception("")
    val state = mutableStateOf<SoldListingState>(SoldListingState.Loading)

    init {
        // Runs once per instance in viewModelScope, so it is cancelled when the view model is
        // cleared; this coroutine sets state only once, leaving Loading.
        viewModelScope.launch {
            when (val result = getSoldNotificationInfo.execute(soldNotification.listingId, soldNotification.listingHash)) {
                is SoldNotificationInfo.Result.Error -> state.value = SoldListingState.Error(result.error)
                is SoldNotificationInfo.Result.Success -> state.value = SoldListingState.Data(
                    soldNotification.eventName,
                    soldNotification.eventTypeName,
                    soldNotification.buyerName,
                    soldNotification.soldCount,
                    soldNotification.paymentAmount,
                    soldNotification.howFastDidItSell,
                    result.info.userIsEscrowed,
                    result.info.hasTicketTransfer
                )
            }
        }
    }

    /**
     * Not sealed, so any when over these states needs an else branch.
     */
    interface SoldListingState {
        data class Data(
            val eventName: String,
            val eventTypeName: String,
            val buyerName: String,
            val soldCount: Int,
            val paymentAmount: Money,
            val howFastDidItSell: Duration?,
            val userIsEscrowed: Boolean,
            val hasTicketTransfer: Boolean
        ) : SoldListingState

        data class Error(val error: Exception) : SoldListingState

        object Loading : SoldListingState
    }
}
