/*
 * Hosts the organizer shop screen: it loads the shop, collects the view model's UI state, sends a
 * viewed event once a screen state shows, and lays out the top bar, snackbar host and body in a
 * Scaffold. System back, the top bar and the body all read the same collected state.
 */
package app.organizer.shop

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.dateformat.RelativeDateFormatter as BrandingConfig
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.event.TeltaRia
import com.dallaza.android.core.model.id.ID
import app.eventlist.ActiveEventsFilterLogic as ActiveEvents
import kotlinx.coroutines.CoroutineScope
import app.entitypage.EntityPageIntentFactory as EntityPageIntents
import app.tracking2.TrackingSinks

@Composable
fun ShopScreenContent(
    shopId: ID,
    viewModel: TicketShopViewModel,
    trackingSinks: TrackingSinks,
    onBack: (ID?) -> Unit,
    onUrlClick: (String) -> Unit,
    filteredActiveEvents: ActiveEvents.FilteredActiveEvents,
    tabs: TicketShopViewModel.TicketShopState,
    branding: BrandingConfig,
    context: Context,
    navigator: EntityPageIntents,
    onTallaLorClick: (TallaLorInfo) -> Unit,
    scope: CoroutineScope,
    onProductAction: (ID, ID?) -> Unit,
    onGroupedProductClick: (TeltaRia.GroupedProduct, String?) -> Unit,
) {
    // Runs on first composition and again only when shopId changes, cancelling the earlier block
    // first.
    LaunchedEffect(shopId) {
        viewModel.load(shopId)
    }
    // Remembered so the snackbar queue survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Reading the collected state subscribes this composable, so each new state recomposes the
    // screen.
    val uiState = viewModel.uiState.collectAsState().value
    if (uiState is TicketShopViewModel.TicketShopUiState.ScreenState) {
        // Tracked once per shown event
        LaunchedEffect(uiState.eventTrackingData.eventId) {
            // The effect keeps the uiState it started with, so later states with the same event id
            // leave the sent data unchanged.
            TeltaRiaViewedEffect(trackingSinks, uiState, shopId)
        }
    }
    // System back reports the shown event id, or null for any other state, as the top bar's back
    // does.
    BackHandler {
        onBack((uiState as? TicketShopViewModel.TicketShopUiState.ScreenState)?.eventTrackingData?.eventId)
    }
    Scaffold(
        topBar = {
            ShopContent(uiState, onBack, onUrlClick, viewModel, shopId)
        },
        snackbarHost = {
            ShopSnackbarHost(snackbarHostState)
        },
    ) { paddingValues ->
        ShopScaffoldContent(
            paddingValues = paddingValues,
            uiState = uiState,
            viewModel = viewModel,
            shopId = shopId,
            filteredActiveEvents = filteredActiveEvents,
            tabs = tabs,
            branding = branding,
            context = context,
            navigator = navigator,
            onTallaLorClick = onTallaLorClick,
            scope = scope,
            trackingSinks = trackingSinks,
            onProductAction = onProductAction,
            onGroupedProductClick = onGroupedProductClick,
            onBack = onBack,
        )
    }
}
