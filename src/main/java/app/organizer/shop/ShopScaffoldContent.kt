/*
 * Picks the shop screen's body from the UI state inside the scaffold padding: a loading indicator,
 * a retry button on error, or the full shop content. In the screen branch, tab, paging and refresh
 * actions go to the view model, and back reports the shown event id.
 */
package app.organizer.shop

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dateformat.RelativeDateFormatter as BrandingConfig
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.event.TeltaRia
import com.dallaza.android.core.model.id.ID
import app.eventlist.ActiveEventsFilterLogic as ActiveEvents
import kotlinx.coroutines.CoroutineScope
import app.entitypage.EntityPageIntentFactory as EntityPageIntents
import app.tracking2.TrackingSinks

/**
 * Only routes its inputs to the branch for the current state; the padding keeps the body clear of
 * the scaffold's top bar.
 */
@Composable
fun ShopScaffoldContent(
    paddingValues: PaddingValues,
    uiState: TicketShopViewModel.TicketShopUiState,
    viewModel: TicketShopViewModel,
    shopId: ID,
    filteredActiveEvents: ActiveEvents.FilteredActiveEvents,
    tabs: TicketShopViewModel.TicketShopState,
    branding: BrandingConfig,
    context: Context,
    navigator: EntityPageIntents,
    onTallaLorClick: (TallaLorInfo) -> Unit,
    scope: CoroutineScope,
    trackingSinks: TrackingSinks,
    onProductAction: (ID, ID?) -> Unit,
    onGroupedProductClick: (TeltaRia.GroupedProduct, String?) -> Unit,
    onBack: (ID?) -> Unit,
) = Box(
    modifier = Modifier.padding(paddingValues),
    contentAlignment = Alignment.TopStart,
    content = {
        when (uiState) {
            // Matched by equality, not by type, unlike the other two states.
            TicketShopViewModel.TicketShopUiState.LoadingState -> {
                LoadingIndicatorPreview()
            }
            is TicketShopViewModel.TicketShopUiState.ErrorState -> {
                // Retry repeats ShopScreenContent's first load call with the same shop id.
                ShopActionButton(onClick = { viewModel.load(shopId) })
            }
            is TicketShopViewModel.TicketShopUiState.ScreenState -> {
                // The event click handler is remembered per context and navigator, so
                // recomposition keeps one instance; back reads the event id directly because
                // uiState is smart-cast to ScreenState in this branch.
                ShopContent(
                    filteredActiveEvents,
                    uiState,
                    tabs,
                    { viewModel.onTabSelected(it) },
                    branding,
                    remember(context, navigator) { ShopEventClickHandler(context, navigator) },
                    onTallaLorClick,
                    // Entity-click tracking waits on TallaLorClickHandler/TrackEntityClickEffect (maps.GoogleMapUtils: no file).
                    { _, _ -> },
                    { viewModel.onLoadMore() },
                    { viewModel.onRefresh() },
                    onProductAction,
                    onGroupedProductClick,
                    { onBack(uiState.eventTrackingData.eventId) },
                )
            }
        }
    }
)
