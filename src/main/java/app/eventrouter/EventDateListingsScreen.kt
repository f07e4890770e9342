/*
 * Shows an event screen inside the scaffold's inner padding, chosen by the ScreenState it is
 * given: a spinner while loading, an error view with one action on failure, and EventContent once
 * content exists. A non-null ID in idState opens a sheet drawn above whichever state is showing,
 * and every sheet's dismiss sets idState back to null to close it. In content, changes of screen
 * type crossfade, a saveable state holder keeps UI state for each type, and one remembered
 * EventContentCallbacks sends user actions to the view model, the host callbacks and analytics.
 */
package app.eventrouter

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.status.ButtonActions
import ui.button.ButtonProps
import app.ui.ErrorState
import app.ui.getStringResource
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.ui.navigation.EventDateListingsDeepLinkParams
import eventtracking.trackEvent

/**
 * Holds everything the screen reads at composition time; idState is shared with the sheet dismiss
 * handlers and the map-expand callback.
 */
internal class EventDateListingsScreen(
    private val state: ScreenState,
    private val viewModel: EventRouterViewModel,
    private val eventId: ID,
    private val deepLinkParams: EventDateListingsDeepLinkParams,
    private val callbacks: EventScreenCallbacks,
    private val idState: MutableState<ID?>,
    private val navigator: Navigator,
    private val analytics: TrackingSinks,
    private val follow: FollowTarget?,
    private val autoBuy: AutoBuyEntryPoint?,
) {
    /**
     * Called as a composable function with the padding supplied by the surrounding scaffold.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The sheet block and the state block sit in the same Box, so a sheet can appear over the
        // spinner, the error view or the content.
        Box(modifier = Modifier.padding(innerPadding)) {
            // a selected id opens a sheet; the calendar and date listings screens use the event-only sheet
            when (val current = idState.value) {
                // No selected ID, so no sheet is composed.
                null -> Unit
                else -> {
                    // The screen type is only known for Content; Loading and Error give null,
                    // which falls through to the event-and-id sheet.
                    val screenType = (state as? ScreenState.Content)?.screenType
                    if (screenType == ScreenType.MonthlyCalendar || screenType is ScreenType.DateListings) {
                        // Resetting idState on dismiss recomposes this Box with null and removes
                        // the sheet.
                        navigator.SheetForEvent(current) { idState.value = null }
                    } else {
                        navigator.SheetForEventAndId(current, null) { idState.value = null }
                    }
                }
            }
            // Exactly one of the three branches draws at a time; the state is passed in from
            // outside, so this class never changes it itself.
            when (state) {
                is ScreenState.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }
                is ScreenState.Error -> {
                    // Fills the screen with the error cause, a generic message and one primary
                    // button whose click handler is built from the view model, event ID and deep
                    // link params.
                    ErrorState(
                        modifier = Modifier.fillMaxSize(),
                        cause = state.cause,
                        genericErrorString = getStringResource(2132017787),
                        buttonAction = ButtonActions.Primary(
                            ButtonProps(
                                text = getStringResource(2132017413),
                                onClick = EventDateListingsClick(viewModel, eventId, deepLinkParams),
                            ),
                        ),
                    )
                }
                is ScreenState.Content -> {
                    // Keyed on Unit, so this runs once each time the Content branch enters
                    // composition, not on every recomposition. It reads the view model's current
                    // state rather than the state parameter, and tracks nothing if that state is
                    // not Content.
                    LaunchedEffect(Unit) {
                        (viewModel.state.value as? ScreenState.Content)?.let {
                            viewModel.eventTracker.trackEvent(
                                event = it.event,
                                isMonthlyCalendar = it.screenType is ScreenType.MonthlyCalendar,
                            )
                        }
                    }
                    val saveableStateHolder = rememberSaveableStateHolder()
                    // Remembered so BackHandler and onFollowedSectionsClicked share one handler
                    // instance until the view model or callbacks change.
                    val onBack = remember(viewModel, callbacks) { CalendarHandler(1, viewModel, callbacks) }
                    // Takes over system back only while Content is showing; loading and error
                    // leave back to the host.
                    BackHandler { onBack() }
                    // Rebuilt only when callbacks or the event change. Lambdas below that read
                    // state keep the state from the composition that built them, even if sortState
                    // or other fields change later while the event stays the same.
                    val eventScreenCallbacks = remember(callbacks, state.event) {
                        EventContentCallbacks(
                            onFollowedSectionsClicked = onBack,
                            onNextSaleQueueTimeButtonClicked = SelectionCallback(viewModel, 2),
                            onShareButtonClicked = ActionHandler(viewModel),
                            onIntercomLinkClicked = { uri ->
                                callbacks.onOpenLink(uri.toString(), false)
                                analytics.eventTracking.trackListingClicked(
                                    eventId = eventId.extractUUID(),
                                    eventName = state.event.title,
                                )
                            },
                            onNextSaleQueueTimeTextClicked = callbacks.onNextSaleQueueTimeTextClicked,
                            onShowMoreAboutQueueClicked = { callbacks.onOpenEventInfo(state.event) },
                            onEventTypeSelected = { eventType -> callbacks.onEventTypeSelected(state.event, eventType) },
                            onSortButtonClicked = CancelTask(viewModel, 1),
                            onFollowedSectionsRefreshRequested = FacebookLinkThunk(1, state, callbacks),
                            onOpenIntercomArticle = callbacks.onOpenIntercomArticle,
                            onOpenLink = callbacks.onOpenLink,
                            onOpenListing = callbacks.onOpenListing,
                            onOpenTeltaRia = callbacks.onOpenTeltaRia,
                            onExpandMap = CertChecker(state, idState),
                            onOpenUrl = callbacks.onOpenUrl,
                            onSelectionChanged = StateFlowLaunchThunk(viewModel, 1),
                            onOpenEventAlternativeFlags = ActionLambda(1, callbacks, state),
                            onContactChangeListings = RowClickLambda(2, state, callbacks),
                            onShowTurnstileError = ImportStateAction(viewModel, 1),
                            onTurnstileTokenGenerated = FetchImportedTicketContinuation(callbacks),
                            callbacks = callbacks.eventCallbacks,
                        )
                    }
                    // Crossfades for 200 ms when screenType changes. Keying by getName() means two
                    // types with the same name are not animated as a change. The
                    // SaveableStateProvider inside uses the same name as its key, so saved UI
                    // state for each type comes back when the user switches back to it.
                    updateTransition(targetState = state.screenType).Crossfade(
                        modifier = Modifier.fillMaxSize(),
                        animationSpec = tween(200),
                        contentKey = { it.getName() },
                    ) { screenType ->
                        saveableStateHolder.SaveableStateProvider(screenType.getName()) {
                            // liked is read from the view model's state value during composition,
                            // so a change to it recomposes this content.
                            EventContent(
                                event = state.event,
                                evleZa = state.evleZa,
                                sortSelection = state.sortState,
                                screenType = screenType,
                                followTarget = follow,
                                autoBuyEntryPoint = autoBuy,
                                liked = viewModel.isLiked.value,
                                alternativeEvents = state.alternativeEvents,
                                alternativeEventsLoading = state.alternativeEventsLoading,
                                onOpenEvent = { altEvent -> callbacks.onOpenEvent(altEvent.id) },
                                eventScreenCallbacks = eventScreenCallbacks,
                            )
                        }
                    }
                }
            }
        }
    }
}
