/*
 * Loads one shop by its ID and exposes it to a screen through two state flows. uiState carries
 * loading, content or error, and tabState carries the selected tab between entrance and
 * non-entrance products. load fetches the shop off the main thread, maps it into ScreenState,
 * stores the organizer brand's ID and then asks preferences to load that brand's events.
 * onLoadMore and onRefresh reuse that stored ID, so they act on the brand of the last successful
 * load.
 */
package app.organizer.shop

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import app.eventlist.ActiveEventsFilterLogic
import app.factory.CoroutineDispatchers
import app.eventtickets.EventCategory
import app.money.util.TicketProvider as TicketProvider2
import app.net.url.LocaleUrlProvider
import app.jalrorel.GetTeltaRiaUseCase
import com.dallaza.android.core.model.event.Event.EventDateInfo
import com.dallaza.android.core.model.event.OrganizerBrand
import com.dallaza.android.core.model.event.TeltaRia
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import app.shopresult.ShopResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TicketShopViewModel(
    private val repository: GetTeltaRiaUseCase,
    val preferences: ActiveEventsFilterLogic,
    private val router: LocaleUrlProvider,
    private val dispatcher: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Starts as LoadingState, and load never sets it back, so a second load keeps showing the
     * previous content or error until its result arrives.
     */
    val uiState = MutableStateFlow<TicketShopUiState>(TicketShopUiState.LoadingState)
    /**
     * Refers to the same MutableStateFlow as uiState, so either name reads and sets one value.
     */
    val uiStateFlow = uiState

    /**
     * Held apart from uiState, so the selected tab survives a reload or an error.
     */
    private val tabState = MutableStateFlow(TicketShopState())
    val tabStateFlow: StateFlow<TicketShopState> = tabState.asStateFlow()

    /** Localizes the shop's product page URL (the top-bar link). */
    val localeProvider: LocaleUrlProvider get() = router

    /** The brand of the shop last loaded; the event list below the products is that brand's. */
    private var organizerBrandId: ID? = null

    /**
     * Loads the shop on the IO dispatcher: an error becomes ErrorState with the cause's message;
     * a shop fills ScreenState (its event's products split by tab) and then the brand's events.
     */
    fun load(teltaRiaId: ID) {
        // Each call launches its own coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared. Overlapping calls are not merged, so whichever finishes last sets
        // uiState.
        viewModelScope.launch {
            // A cause with a null message yields ErrorState with an empty string, and
            // organizerBrandId is left as it was.
            when (val result = withContext(dispatcher.io) { repository.execute(teltaRiaId) }) {
                is ShopResult.Error -> uiState.value = TicketShopUiState.ErrorState(result.cause.message ?: "")
                is ShopResult.Success -> {
                    val shop = result.shop
                    val info = shop.eventInfo
                    // The four product lists are copied as they are, nulls included, whereas a
                    // null shop.products becomes an empty list.
                    val screenState = TicketShopUiState.ScreenState(
                        TicketShopUiState.ScreenState.Event(
                            id = info.id,
                            name = info.name,
                            category = info.category,
                            countryCode = info.country?.code,
                            imgUrl = info.imageUrl,
                            headerImgUrl = info.headerImageUrl,
                            location = info.location,
                            city = info.city,
                            eventDateInfo = info.eventDateInfo,
                            entranceTypes = info.singleProducts,
                            entranceGroupedProducts = info.groupedProducts,
                            nonEntranceTypes = info.exclusiveSingleProducts,
                            nonEntranceGroupedProducts = info.exclusiveGroupedProducts,
                        ),
                        shop.image,
                        shop.state,
                        shop.products ?: emptyList(),
                        shop.organizerBrand,
                        shop.ticketProvider,
                    )
                    // Published before the brand's events load, so the products never wait on them.
                    uiState.value = screenState
                    // Set only after a successful load. A shop without a brand stores null, and
                    // onLoadMore and onRefresh then pass null too.
                    organizerBrandId = shop.organizerBrand?.id
                    // Only organiserId is passed, so loadingAll keeps its default; this is the
                    // same call onRefresh makes.
                    preferences.loadAndUpdateStates(organiserId = organizerBrandId)
                }
            }
        }
    }

    /** Selects a tab; the shop content is neither reset nor reloaded. */
    fun onTabSelected(index: Int) {
        // copy keeps the tab list, and the index is stored as given, with no check against
        // tabs.size.
        tabState.value = tabState.value.copy(selectedTabIndex = index)
    }

    /** Appends the brand's next page of events, unless a load is already running or none is left. */
    fun onLoadMore() {
        val events = preferences.events.value
        // Example: with loadingNext true, or with after null because no further page exists, the
        // call returns without launching anything.
        if (events.loadingAll || events.loadingNext || events.after == null) return
        // loadingAll = false asks preferences for the next page rather than a full reload.
        viewModelScope.launch { preferences.loadAndUpdateStates(loadingAll = false, organiserId = organizerBrandId) }
    }

    /** Reloads the brand's events from the first page. */
    fun onRefresh() {
        viewModelScope.launch { preferences.loadAndUpdateStates(organiserId = organizerBrandId) }
    }

    sealed class TicketShopTab(@StringRes val labelResId: Int) {
        data object Entrance : TicketShopTab(R.string.tab_title_entrance)
        data object NonEntrance : TicketShopTab(R.string.tab_title_non_entrance)
    }

    /**
     * Under the default list, index 0 is Entrance and 1 is NonEntrance, matching the entrance and
     * nonEntrance product lists of ScreenState.Event.
     */
    data class TicketShopState(
        val selectedTabIndex: Int = 0,
        val tabs: List<TicketShopTab> = listOf(
            TicketShopTab.Entrance,
            TicketShopTab.NonEntrance,
        ),
    )

    sealed interface TicketShopUiState {
        object LoadingState : TicketShopUiState
        data class ScreenState(
            val event: Event,
            val shopImage: String?,
            val shopState: TeltaRia.TeltaRiaState,
            val products: List<TeltaRia.Product>,
            val organizerBrand: OrganizerBrand?,
            val ticketProvider: TicketProvider2?,
        ) : TicketShopUiState {
            /** What the shop's tracking events report about its event. */
            val eventTrackingData: EventTrackingData
                get() = EventTrackingData(event.id, event.name, event.category, event.countryCode)

            /**
             * country holds the event's country code, which load takes from info.country?.code.
             */
            data class EventTrackingData(
                val eventId: ID,
                val eventName: String,
                val category: EventCategory?,
                val country: String?,
            )

            data class Event(
                val id: ID,
                val name: String,
                val category: EventCategory?,
                val countryCode: String?,
                val imgUrl: String?,
                val headerImgUrl: String?,
                val location: String?,
                val city: String?,
                val eventDateInfo: EventDateInfo,
                val entranceTypes: List<TeltaRia.SingleProduct>?,
                val entranceGroupedProducts: List<TeltaRia.GroupedProduct>?,
                val nonEntranceTypes: List<TeltaRia.SingleProduct>?,
                val nonEntranceGroupedProducts: List<TeltaRia.GroupedProduct>?,
            )
        }
        data class ErrorState(val message: String) : TicketShopUiState
    }
}
