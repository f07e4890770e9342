/*
 * Hosts the event info screen. It picks a view model, collects its state and starts two effects:
 * one loads the given event id, and one handles the view model's effects with the intent factories
 * and a remembered snackbar host state. The state feeds the top bar title and EventContent, and
 * user actions from that content launch effect calls in the view model's scope. The Scaffold's
 * snackbar host and the effect handler use the same host state, so messages from the handler show
 * on this screen.
 */
package app.venue.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.autobuy.list.SnackbarHostStateFactory
import app.feature.actions.SocialIntentFactory
import app.follow.FollowTarget
import app.braredor.OrganizerSection
import app.entitypage.EntityPageIntentFactory
import app.navigation2.EventIntentFactory
import app.seller.GalsaVikNavigator
import com.dallaza.android.core.model.event.Venue
import com.dallaza.android.core.model.id.ID
import components.AppTopBar
import kotlinx.coroutines.launch

@Composable
internal fun EventScreen(
    eventId: ID?,
    onBack: () -> Unit,
    artistIntentFactory: GalsaVikNavigator,
    entityPagesIntentFactory: EntityPageIntentFactory,
    eventIntentFactory: EventIntentFactory,
    socialExportedUi: FollowTarget,
    socialIntentFactory: SocialIntentFactory,
    infoViewModel: EventInfoViewModel?,
) {
    // The passed infoViewModel is kept; without one, a view model is resolved from the store owner.
    val viewModelToUse = infoViewModel ?: viewModel<EventInfoViewModel>()
    val context = LocalContext.current
    // Reading value here makes the screen recompose on each new state, so the title and the
    // handler lambdas below use the latest collected state.
    val uiState = viewModelToUse.state.collectAsState().value
    // Remembered without keys, so one host lives as long as this screen stays in composition.
    val snackbarHostState = remember { SnackbarHostStateFactory.create() }

    // The load effect is rebuilt for a new event id.
    LaunchedEffect(eventId) {
        // A null id starts no load; if the id later becomes non-null, the key change restarts this
        // effect and the load runs then.
        if (eventId != null) EventIdCheckEffect(viewModelToUse, eventId)
    }
    // The navigation effect turns the view model's effects into pages, the map and snackbars.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the handler starts once when the screen enters composition and is not
        // restarted when the view model or the factories change.
        EventInfoEffects(
            viewModelToUse,
            context,
            artistIntentFactory,
            entityPagesIntentFactory,
            eventIntentFactory,
            snackbarHostState,
            socialIntentFactory,
        ).invokeSuspend(this)
    }

    OrganizerSection {
        // The title falls back to an empty string while the event is null; the share handler reads
        // the event captured in this composition and launches nothing when the event or its
        // tracking URL is null.
        Scaffold(
            topBar = { AppTopBar(title = uiState.event?.name.orEmpty(), onNavigationClick = onBack) },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { innerPadding ->
            Box(Modifier.padding(innerPadding)) {
                // Each handler emits its effect from the view model's scope.
                EventContent(
                    uiState,
                    onOpenVenue = { id -> viewModelToUse.viewModelScope.launch { OpenVenueEffect(viewModelToUse, id) } },
                    onViewOnMap = { venue -> viewModelToUse.viewModelScope.launch { ViewOnMapEffect(viewModelToUse, venue) } },
                    socialExportedUi = socialExportedUi,
                    onProfileTapped = { url -> viewModelToUse.viewModelScope.launch { ShareSocialProfileEffect(viewModelToUse, url) } },
                    onShareEvent = {
                        val event = uiState.event
                        val url = event?.trackingUrl
                        if (url != null) viewModelToUse.viewModelScope.launch { ShareEventEffect(viewModelToUse, event, url) }
                    },
                )
            }
        }
    }
}

/**
 * Renders the event info as a lazy list: the event's header, then its venue. If state has no
 * event, nothing is emitted.
 */
@Composable
internal fun EventContent(
    state: EventInfoViewModel.UiState,
    onOpenVenue: (ID) -> Unit,
    onViewOnMap: (Venue) -> Unit,
    socialExportedUi: FollowTarget,
    onProfileTapped: (String) -> Unit,
    onShareEvent: () -> Unit,
) {
    val event = state.event ?: return
    LazyColumn {
        item { EventHeaderItem(socialExportedUi, event, onProfileTapped, onShareEvent) }
        // Without a venue, only the header item is added, so the list has one item instead of
        // three.
        val venue = event.venue
        if (venue != null) {
            item { VenueInfoItem(venue, onViewOnMap) }
            item { VenueItem(venue, onOpenVenue) }
        }
    }
}
