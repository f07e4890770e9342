package home.compose

import androidx.compose.runtime.MutableState

import actions.ViewModelCallback
import android.content.Context
import app.calendar.CalendarLauncher
import app.citypicker.FeedTopLocationBarViewModel
import app.connect.SpotifyExportedUiImpl
import app.constants.HomeViewModel
import app.constants.HomeViewModel.FeedState
import app.deeplink.FeatureToggles
import app.entitypage.EntityPageIntentFactory
import app.feature.actions.SocialIntentFactory
import app.following.FollowingIntentFactory
import app.home.personalization.PersonalizationSheetKt
import app.navigation2.EventIntentFactory
import app.net.url.LocaleUrlProvider
import app.search.compose.SearchSheet
import app.search.intent.SearchIntentFactory
import app.seller.GalsaVikNavigator
import app.spotify.SpotifyConnectKt
import app.tracking2.TrackingSinks
import app.ui.feed.FeedBlockRenderer
import browse.BrowseEventsContextHolder
import com.dallaza.android.tracking.source.Spotify
import communication2.CommunicationLauncher
import composesupport.GroupSlots
import composeutil.GroupSwitch
import feedback.di.FeedbackContextFactory

/**
 * Hands HomeScreen its callbacks, then adds up to three sheets: personalization, Spotify connect
 * and location. Each sheet is driven by a boolean state holder and appears only on runs where its
 * holder reads true.
 */
class FeedScreenContent(
    val snackbarHostState: G0.F7_2,
    val searchSheet: SearchSheet,
    val feedState: FeedState,
    val featureToggles: FeatureToggles,
    val trackingSinks: TrackingSinks,
    val feedBlockRenderer: FeedBlockRenderer,
    val context: Context,
    val socialIntentFactory: SocialIntentFactory,
    val localeUrlProvider: LocaleUrlProvider,
    val searchIntentFactory: SearchIntentFactory,
    val eventIntentFactory: EventIntentFactory,
    val galsaVikNavigator: GalsaVikNavigator,
    val entityPageIntentFactory: EntityPageIntentFactory,
    val homeViewModel: HomeViewModel,
    val calendarLauncher: CalendarLauncher,
    val feedbackContextFactory: FeedbackContextFactory,
    val browseEventsContextHolder: BrowseEventsContextHolder,
    val followingIntentFactory: FollowingIntentFactory,
    val communicationLauncher: CommunicationLauncher,
    val spotifyUi: SpotifyExportedUiImpl,
    val scope: Hw.J_2,
    val snackbarMessage: String,
    val locationBarViewModel: FeedTopLocationBarViewModel,
    val showSpotifyFeedConnect: MutableState<Boolean>,
    val showPersonalizationSheet: MutableState<Boolean>,
    val showCitiesState: MutableState<Boolean>,
    val showVenuesState: MutableState<Boolean>
) : Function2 {

    /**
     * o must be the composer and o1 a Number of flags. Any other type throws ClassCastException
     * before anything is drawn.
     */
    override fun invoke(
        o: Any?,
        o1: Any?
    ): Any? {
        val composer = o as L0.h_2
        // Skip when the composer reports that nothing has to be recomposed
        if (((o1 as Number).toInt() and 3) == 2 && composer.i()) {
            composer.E()
        } else {
            composer.L(-1633490746)
            val context = this.context
            val contextChanged = composer.z(context)
            val socialIntentFactory = this.socialIntentFactory
            val profileChanged = contextChanged or composer.z(socialIntentFactory)
            var profileSlot = composer.x()
            val empty = L0.h_2.a_2.a
            // A callback is rebuilt when any value it captures is reported changed or its slot
            // still holds the empty marker. Otherwise the value read from the slot is passed on.
            // Every block below follows this rule, so a new constructor argument on a callback
            // needs a matching check in its condition, or the old captured value stays in use.
            if (profileChanged || profileSlot === empty) {
                profileSlot = OpenProfileCallback(context, socialIntentFactory)
                composer.p(profileSlot)
            }
            // The cast assumes the slot holds what this step stored. Any other object there throws
            // ClassCastException.
            val openProfile = profileSlot as Function1<*, *>
            val trackingSinks = this.trackingSinks
            val impressionContextChanged =
                GroupSwitch.changedInNextGroup(composer, -1746271574, trackingSinks) or composer.z(context)
            val localeUrlProvider = this.localeUrlProvider
            val impressionChanged = impressionContextChanged or composer.z(localeUrlProvider)
            var impressionSlot = composer.x()
            if (impressionChanged || impressionSlot === empty) {
                impressionSlot = BlockImpressionCallback(trackingSinks, context, localeUrlProvider)
                composer.p(impressionSlot)
            }
            val onBlockImpression = impressionSlot as Function3
            val searchContextChanged =
                GroupSwitch.changedInNextGroup(composer, -1746271574, trackingSinks) or composer.z(context)
            val searchIntentFactory = this.searchIntentFactory
            val searchChanged = searchContextChanged or composer.z(searchIntentFactory)
            var searchSlot = composer.x()
            if (searchChanged || searchSlot === empty) {
                searchSlot = SearchClickCallback(trackingSinks, context, searchIntentFactory, 0)
                composer.p(searchSlot)
            }
            val onSearchClick = searchSlot as Function0
            val eventTrackingChanged = GroupSwitch.changedInNextGroup(composer, -1224400529, trackingSinks)
            val feedState = this.feedState
            // EventClickCallback captures four values and all four are checked. Dropping one
            // leaves the callback holding a stale feedState or provider.
            val eventChanged = eventTrackingChanged or composer.z(feedState) or composer.z(context) or
                composer.z(localeUrlProvider)
            var eventSlot = composer.x()
            if (eventChanged || eventSlot === empty) {
                eventSlot = EventClickCallback(trackingSinks, feedState, context, localeUrlProvider)
                composer.p(eventSlot)
            }
            val onEventClick = eventSlot as Function4
            val artistStateChanged = GroupSwitch.changedInNextGroup(composer, -1224400529, trackingSinks) or
                composer.z(feedState) or composer.z(context)
            val eventIntentFactory = this.eventIntentFactory
            val artistChanged = artistStateChanged or composer.z(eventIntentFactory)
            var artistSlot = composer.x()
            if (artistChanged || artistSlot === empty) {
                artistSlot = ArtistClickCallback(trackingSinks, feedState, context, eventIntentFactory)
                composer.p(artistSlot)
            }
            val onArtistClick = artistSlot as Function4
            val cityStateChanged = GroupSwitch.changedInNextGroup(composer, -1224400529, trackingSinks) or
                composer.z(feedState) or composer.z(context)
            val galsaVikNavigator = this.galsaVikNavigator
            val cityChanged = cityStateChanged or composer.z(galsaVikNavigator)
            var citySlot = composer.x()
            if (cityChanged || citySlot === empty) {
                citySlot = CityClickCallback(trackingSinks, feedState, context, galsaVikNavigator)
                composer.p(citySlot)
            }
            val onCityClick = citySlot as Function4
            val venueStateChanged = GroupSwitch.changedInNextGroup(composer, -1224400529, trackingSinks) or
                composer.z(feedState) or composer.z(context)
            val entityPageIntentFactory = this.entityPageIntentFactory
            val venueChanged = venueStateChanged or composer.z(entityPageIntentFactory)
            var venueSlot = composer.x()
            if (venueChanged || venueSlot === empty) {
                venueSlot = VenueClickCallback(trackingSinks, feedState, context, entityPageIntentFactory)
                composer.p(venueSlot)
            }
            val onVenueClick = venueSlot as Function4
            // MoreSearchClickCallback captures only trackingSinks, so nothing else is checked.
            val moreSearchChanged = GroupSwitch.changedInNextGroup(composer, 5004770, trackingSinks)
            var moreSearchSlot = composer.x()
            if (moreSearchChanged || moreSearchSlot === empty) {
                moreSearchSlot = MoreSearchClickCallback(trackingSinks)
                composer.p(moreSearchSlot)
            }
            val onMoreSearchClick = moreSearchSlot as Function1<*, *>
            composer.F()
            composer.L(-1746271574)
            val sheetContextChanged = composer.z(context)
            var sheetSlot = composer.x()
            val spotifyFeedState = this.showSpotifyFeedConnect
            val personalizationState = this.showPersonalizationSheet
            // Only context is checked, although both sheet-state holders are captured too. A
            // different holder instance keeps the callback built with the first one.
            if (sheetContextChanged || sheetSlot === empty) {
                sheetSlot = EventSheetDismissCallback(context, spotifyFeedState, personalizationState)
                composer.p(sheetSlot)
            }
            val onEventSheetDismiss = sheetSlot as Function2
            composer.F()
            composer.L(5004770)
            val homeViewModel = this.homeViewModel
            val switchChanged = composer.z(homeViewModel)
            var switchSlot = composer.x()
            if (switchChanged || switchSlot === empty) {
                switchSlot = SwitchChangeCallback(homeViewModel, 0)
                composer.p(switchSlot)
            }
            val onSwitchChange = switchSlot as Function1<*, *>
            val trackScreenChanged = GroupSwitch.changedInNextGroup(composer, 5004770, trackingSinks)
            var trackScreenSlot = composer.x()
            if (trackScreenChanged || trackScreenSlot === empty) {
                trackScreenSlot = TrackScreenCallback(trackingSinks, 0)
                composer.p(trackScreenSlot)
            }
            val onTrackScreen = trackScreenSlot as Function1<*, *>
            val trackClickChanged = GroupSwitch.changedInNextGroup(composer, 5004770, trackingSinks)
            var trackClickSlot = composer.x()
            if (trackClickChanged || trackClickSlot === empty) {
                trackClickSlot = TrackClickCallback(trackingSinks, 0)
                composer.p(trackClickSlot)
            }
            val onTrackClick = trackClickSlot as Function1<*, *>
            composer.F()
            composer.L(-1633490746)
            val calendarContextChanged = composer.z(context)
            val calendarLauncher = this.calendarLauncher
            val calendarChanged = calendarContextChanged or composer.z(calendarLauncher)
            var calendarSlot = composer.x()
            if (calendarChanged || calendarSlot === empty) {
                calendarSlot = AddToCalendarCallback(context, calendarLauncher)
                composer.p(calendarSlot)
            }
            val onAddToCalendar = calendarSlot as Function0
            composer.F()
            composer.L(5004770)
            val refreshChanged = composer.z(homeViewModel)
            var refreshSlot = composer.x()
            if (refreshChanged || refreshSlot === empty) {
                refreshSlot = RefreshCallback(homeViewModel, 0)
                composer.p(refreshSlot)
            }
            val onRefresh = refreshSlot as Function0
            composer.F()
            composer.L(5004770)
            val feedActionChanged = composer.z(homeViewModel)
            var feedActionSlot = composer.x()
            if (feedActionChanged || feedActionSlot === empty) {
                feedActionSlot = FeedActionCallback(homeViewModel, 0)
                composer.p(feedActionSlot)
            }
            val onFeedAction = feedActionSlot as Function1<*, *>
            val trackImpressionChanged = GroupSwitch.changedInNextGroup(composer, 5004770, trackingSinks)
            var trackImpressionSlot = composer.x()
            if (trackImpressionChanged || trackImpressionSlot === empty) {
                trackImpressionSlot = TrackImpressionCallback(trackingSinks, 0)
                composer.p(trackImpressionSlot)
            }
            val onTrackImpression = trackImpressionSlot as Function1<*, *>
            val blockTrackingChanged =
                GroupSwitch.changedInNextGroup(composer, -1633490746, trackingSinks) or composer.z(feedState)
            var blockTrackingSlot = composer.x()
            if (blockTrackingChanged || blockTrackingSlot === empty) {
                blockTrackingSlot = BlockTrackingCallback(trackingSinks, feedState)
                composer.p(blockTrackingSlot)
            }
            val onBlockTracking = blockTrackingSlot as Function3
            composer.F()
            composer.L(-1633490746)
            val feedbackContextChanged = composer.z(context)
            val feedbackContextFactory = this.feedbackContextFactory
            val feedbackChanged = feedbackContextChanged or composer.z(feedbackContextFactory)
            var feedbackSlot = composer.x()
            if (feedbackChanged || feedbackSlot === empty) {
                feedbackSlot = FeedbackCallback(0, context, feedbackContextFactory)
                composer.p(feedbackSlot)
            }
            val onFeedback = feedbackSlot as Function1<*, *>
            composer.F()
            composer.L(5004770)
            val viewModelActionChanged = composer.z(homeViewModel)
            var viewModelActionSlot = composer.x()
            if (viewModelActionChanged || viewModelActionSlot === empty) {
                viewModelActionSlot = ViewModelCallback(homeViewModel, 1)
                composer.p(viewModelActionSlot)
            }
            val onViewModelAction = viewModelActionSlot as Function0
            composer.F()
            composer.L(-1633490746)
            val browseContextChanged = composer.z(context)
            val browseEventsContextHolder = this.browseEventsContextHolder
            val browseChanged = browseContextChanged or composer.z(browseEventsContextHolder)
            var browseSlot = composer.x()
            if (browseChanged || browseSlot === empty) {
                browseSlot = BrowseEventsCallback(context, browseEventsContextHolder)
                composer.p(browseSlot)
            }
            val onBrowseEvents = browseSlot as Function0
            composer.F()
            composer.L(5004770)
            val locationChanged = composer.z(homeViewModel)
            var locationSlot = composer.x()
            if (locationChanged || locationSlot === empty) {
                locationSlot = LocationChangeCallback(homeViewModel, 0)
                composer.p(locationSlot)
            }
            val onLocationChange = locationSlot as Function1<*, *>
            composer.F()
            val snackbarHostState = this.snackbarHostState
            val searchSheet = this.searchSheet
            // Arguments are positional, and several share a type. onEventClick, onArtistClick,
            // onCityClick and onVenueClick are all Function4, so only their order here tells them
            // apart.
            HomeScreenKt2.HomeScreen(
                snackbarHostState,
                searchSheet,
                this.feedState,
                featureToggles,
                this.trackingSinks,
                feedBlockRenderer,
                openProfile,
                onBlockImpression,
                onSearchClick,
                onEventClick,
                onArtistClick,
                onCityClick,
                onVenueClick,
                onMoreSearchClick,
                onEventSheetDismiss,
                onSwitchChange,
                onTrackScreen,
                onTrackClick,
                onAddToCalendar,
                onRefresh,
                onFeedAction,
                onTrackImpression,
                onBlockTracking,
                onFeedback,
                onViewModelAction,
                onBrowseEvents,
                onLocationChange,
                composer,
                32774
            )
            composer.L(589981478)
            // The flag is read once here. The personalization sheet is added only on runs where it
            // is true at this point.
            val personalizationShown = personalizationState.value
            val citiesState = showCitiesState
            val venuesState = showVenuesState
            if (personalizationShown) {
                composer.L(-1633490746)
                var showCitiesSlot = composer.x()
                // Built once, when the slot is empty, with no change check. Later runs keep the
                // holders captured the first time.
                if (showCitiesSlot === empty) {
                    showCitiesSlot = ShowCitiesCallback(0, personalizationState, citiesState)
                    composer.p(showCitiesSlot)
                }
                val onShowCities = showCitiesSlot as Function0
                composer.F()
                composer.L(-1746271574)
                val followingContextChanged = composer.z(context)
                val followingIntentFactory = this.followingIntentFactory
                val followingChanged = followingContextChanged or composer.z(followingIntentFactory)
                var followingSlot = composer.x()
                if (followingChanged || followingSlot === empty) {
                    followingSlot = FollowingCallback(context, followingIntentFactory, personalizationState)
                    composer.p(followingSlot)
                }
                val onFollowing = followingSlot as Function0
                composer.F()
                composer.L(-1746271574)
                val communicationContextChanged = composer.z(context)
                val communicationLauncher = this.communicationLauncher
                val communicationChanged = communicationContextChanged or composer.z(communicationLauncher)
                var communicationSlot = composer.x()
                if (communicationChanged || communicationSlot === empty) {
                    communicationSlot = CommunicationCallback(context, communicationLauncher, personalizationState)
                    composer.p(communicationSlot)
                }
                val onCommunication = communicationSlot as Function0
                // Like the cities callback, this is built once and never rebuilt, so it keeps the
                // first personalizationState holder.
                var closeSheetSlot = GroupSlots.rememberedInNextGroup(composer, 5004770)
                if (closeSheetSlot === empty) {
                    closeSheetSlot = CloseSheetCallback(personalizationState, 0)
                    composer.p(closeSheetSlot)
                }
                val onCloseSheet = closeSheetSlot as Function0
                var showVenuesSlot = GroupSlots.rememberedInNextGroup(composer, -1633490746)
                if (showVenuesSlot === empty) {
                    showVenuesSlot = ShowVenuesCallback(0, personalizationState, venuesState)
                    composer.p(showVenuesSlot)
                }
                val onShowVenues = showVenuesSlot as Function0
                composer.F()
                PersonalizationSheetKt.PersonalizationSheet(
                    onShowCities,
                    onFollowing,
                    onCommunication,
                    onCloseSheet,
                    onShowVenues,
                    composer,
                    27654
                )
            }
            composer.F()
            composer.L(590009077)
            val venuesShown = venuesState.value
            val spotifyUi = this.spotifyUi
            // showVenuesState, not a Spotify flag, gates this connect sheet, which opens with
            // ConnectLocation.personalization.
            if (venuesShown) {
                val personalization = Spotify.ConnectLocation.personalization
                composer.L(-1633490746)
                val connectedChanged = composer.z(homeViewModel)
                var connectedSlot = composer.x()
                if (connectedChanged || connectedSlot === empty) {
                    connectedSlot = SpotifyConnectedCallback(homeViewModel, venuesState)
                    composer.p(connectedSlot)
                }
                val onSpotifyConnected = connectedSlot as Function1<*, *>
                composer.F()
                composer.L(-1746271574)
                val dismissChanged = composer.z(homeViewModel)
                var dismissSlot = composer.x()
                if (dismissChanged || dismissSlot === empty) {
                    dismissSlot = SpotifyDismissCallback(homeViewModel, venuesState, personalizationState)
                    composer.p(dismissSlot)
                }
                val onSpotifyDismiss = dismissSlot as Function0
                composer.F()
                spotifyUi.connectSheet(personalization, onSpotifyConnected, onSpotifyDismiss, composer, 6)
            }
            composer.F()
            composer.L(590027332)
            // This condition is independent of the one above. Both can be true in the same run,
            // which adds two connect UIs.
            if (spotifyFeedState.value) {
                val feed = Spotify.ConnectLocation.feed
                composer.L(-1224400529)
                // Rebuilt only when scope, the snackbar text or the view model changes. The
                // captured holder and snackbarHostState are not checked.
                val feedResultChanged = composer.z(scope) or composer.K(snackbarMessage) or composer.z(homeViewModel)
                var feedResultSlot = composer.x()
                if (feedResultChanged || feedResultSlot === empty) {
                    feedResultSlot = SpotifyFeedResultCallback(
                        scope,
                        homeViewModel,
                        this.showSpotifyFeedConnect,
                        this.snackbarHostState,
                        snackbarMessage
                    )
                    composer.p(feedResultSlot)
                }
                val onSpotifyFeedResult = feedResultSlot as Function1<*, *>
                composer.F()
                SpotifyConnectKt.SpotifyConnect(
                    spotifyUi,
                    feed,
                    onSpotifyFeedResult,
                    composer,
                    48
                )
            }
            composer.F()
            if (citiesState.value) {
                composer.L(5004770)
                var hideCitiesSlot = composer.x()
                // Built once with no change check, so it keeps the citiesState holder seen first.
                if (hideCitiesSlot === empty) {
                    hideCitiesSlot = HideCitiesCallback(citiesState, 0)
                    composer.p(hideCitiesSlot)
                }
                val onHideCities = hideCitiesSlot as Function0
                composer.F()
                PersonalizationSheetKt.LocationSheet(
                    searchSheet,
                    locationBarViewModel,
                    onHideCities,
                    composer,
                    384
                )
            }
        }
        return Unit
    }
}
