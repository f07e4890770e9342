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

/**
 * Two separate state flows: shop content (starts in LoadingState) and tab selection. Changing the
 * tab never resets or reloads the content.
 */
class TicketShopViewModel(
    private val repository: GetTeltaRiaUseCase,
    private val preferences: ActiveEventsFilterLogic,
    private val router: LocaleUrlProvider,
    private val dispatcher: CoroutineDispatchers,
) : ViewModel() {

    private val uiState = MutableStateFlow<TicketShopUiState>(TicketShopUiState.LoadingState)
    val uiStateFlow = uiState

    /**
     * A fresh state selects index 0, which is Entrance in the default tab list.
     */
    private val tabState = MutableStateFlow(TicketShopState())
    val tabStateFlow: StateFlow<TicketShopState> = tabState.asStateFlow()

    sealed class TicketShopTab(@StringRes val labelResId: Int) {
        data object Entrance : TicketShopTab(R.string.tab_title_entrance)
        data object NonEntrance : TicketShopTab(R.string.tab_title_non_entrance)
    }

    /**
     * selectedTabIndex indexes into tabs. With the default two-entry list, only 0 (Entrance) and 1
     * (NonEntrance) are valid.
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
            /**
             * Products are split by tab into entrance and non-entrance, each with separate single
             * and grouped lists. Any of the four may be null.
             */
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
        /**
         * Holds only a message string, so no error type or cause reaches the screen.
         */
        data class ErrorState(val message: String) : TicketShopUiState
    }
}
