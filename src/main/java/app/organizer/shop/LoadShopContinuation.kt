/*
 * Fetches a shop by id and publishes the result as view-model UI state: either an error message,
 * or a screen state copied field by field from the event info. On success, it then loads
 * brand-dependent preferences for the shop's organizer brand.
 */
package app.organizer.shop

import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import app.shopresult.ShopResult
import kotlinx.coroutines.withContext

suspend fun TeltaRiaViewModel.loadShop(teltaRiaId: ID) {
    // Only the repository call runs on tracker.dispatcher; the branches below run back on the
    // caller's context.
    when (val result = withContext(tracker.dispatcher) { repository.execute(teltaRiaId) }) {
        is ShopResult.Error -> {
            // A cause without a message yields an error state with an empty string.
            uiState.value = TeltaRiaViewModel.TicketShopUiState.ErrorState(result.cause.message ?: "")
        }
        is ShopResult.Success -> {
            // The event is rebuilt as the screen's own Event2 type, with country reduced to its
            // code and null products replaced by an empty list.
            val screenState = TeltaRiaViewModel.TicketShopUiState.ScreenState(
                TeltaRiaViewModel.TicketShopUiState.ScreenState.Event2(
                    id = result.teltaRia.eventInfo.id,
                    name = result.teltaRia.eventInfo.name,
                    city = result.teltaRia.eventInfo.city,
                    dateInfo = Event.EventDateInfo(
                        result.teltaRia.eventInfo.dateInfo.startDate,
                        result.teltaRia.eventInfo.dateInfo.endDate,
                        result.teltaRia.eventInfo.dateInfo.isStartTimeUnknown
                    ),
                    location = result.teltaRia.eventInfo.location,
                    country = result.teltaRia.eventInfo.country?.code,
                    category = result.teltaRia.eventInfo.category,
                    imgUrl = result.teltaRia.eventInfo.imgUrl,
                    entranceTypes = result.teltaRia.eventInfo.entranceTypes,
                    nonEntranceTypes = result.teltaRia.eventInfo.nonEntranceTypes,
                    headerImageUrl = result.teltaRia.eventInfo.headerImageUrl,
                    entranceGroupedProducts = result.teltaRia.eventInfo.entranceGroupedProducts,
                    nonEntranceGroupedProducts = result.teltaRia.eventInfo.nonEntranceGroupedProducts
                ),
                result.teltaRia.image,
                result.teltaRia.state,
                result.teltaRia.products ?: emptyList(),
                organizerBrand = result.teltaRia.organizerBrand,
                ticketProvider = result.teltaRia.ticketProvider
            )

            // State is published before preferences load, so the shop shows even while that load
            // suspends or fails.
            uiState.value = screenState
            val brandHandle = screenState.organizerBrand?.id
            // Only the brand id is passed, which may be null, and the first parameter keeps its
            // default.
            preferences.loadAndUpdateStates(organizerBrandId = brandHandle)
        }
    }
}
