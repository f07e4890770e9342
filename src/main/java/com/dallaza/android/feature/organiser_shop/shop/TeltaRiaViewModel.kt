/*
 * Holds the organiser shop screen's view state in one flow that starts at Loading. ViewState has
 * three cases: Loading, an error with a message, and a screen state. The screen state bundles an
 * event summary, an optional shop image, the shop state and the products.
 */
package com.dallaza.android.feature.organiser_shop.shop

import androidx.lifecycle.ViewModel
import com.dallaza.android.core.model.event.TeltaRia
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import teltaria.GetTeltaRia
import shops.OrganizerShopSource
import java.time.OffsetDateTime

class TeltaRiaViewModel(
    getTeltaRia: GetTeltaRia,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Held as OrganizerShopSource; GetTeltaRia must implement it for this to compile.
     */
    private val getTeltaRia: OrganizerShopSource = getTeltaRia

    sealed interface ViewState {
        object Loading : ViewState
        data class ErrorState(val message: String) : ViewState
        data class ScreenState(
            val event: Event,
            val shopImage: String?,
            val shopState: TeltaRia.ShopState,
            val products: List<TeltaRia.Product>
        ) : ViewState {
            /**
             * startDate is required, but endDate is nullable, so an event may have no end date.
             */
            data class Event(
                val id: String,
                val name: String,
                val location: String?,
                val city: String?,
                val startDate: OffsetDateTime,
                val endDate: OffsetDateTime?
            )
        }
    }

    private val mutableState = MutableStateFlow<ViewState>(ViewState.Loading)
    /**
     * This is the same instance as mutableState, typed as mutable, so holders can also emit into
     * it.
     */
    val state: MutableStateFlow<ViewState> = mutableState

}
