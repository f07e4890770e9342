/*
 * Builds the home feed screen from a composer and its changed flags. It first caches every
 * callback the scaffold and the sheets need, then draws the scaffold, followed by each sheet whose
 * state holder is on. Each callback lives in a remembered slot and is rebuilt only when a value it
 * captures changes, so HomeScaffold gets the same lambda instances across recompositions. The four
 * MutableState<Boolean> holders are the state shared between the callbacks that receive them and
 * the blocks at the end that read them. Every composable is drawn through the draw helper with
 * flag 1.
 */
package home.compose

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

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
import app.home.personalization.CitySheet
import app.home.personalization.PersonalizationSheet
import app.navigation2.EventIntentFactory
import app.net.url.LocaleUrlProvider
import app.search.compose.SearchSheet
import app.search.intent.SearchIntentFactory
import app.seller.GalsaVikNavigator
import androidx.compose.runtime.Composable
import app.listing2.BlockLink
import app.listing2.FeedBlock
import app.listing2.Hub
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.event.TallaLorInfo
import app.tracking2.TrackingSinks
import app.ui.feed.FeedBlockRenderer
import app.browse.BrowseEventsContextHolder
import com.dallaza.android.tracking.source.Spotify
import communication2.CommunicationLauncher
import composesupport.GroupSlots
import composeutil.GroupSwitch
import feedback.di.FeedbackContextFactory
import app.analytics.events.PageTrackingEvents
import app.constants.UpdateBlockSuspendLambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.dallaza.android.core.ui.navigation.AppRootScreen

/**
 * Hands HomeScaffold its callbacks, then adds up to three sheets: personalization, Spotify connect
 * and location. Each sheet is driven by a boolean state holder and appears only on runs where its
 * holder reads true.
 */
internal class FeedScreenContent(
    val snackbarHostState: SnackbarHostState,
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
    val scope: CoroutineScope,
    val snackbarMessage: String,
    val locationBarViewModel: FeedTopLocationBarViewModel,
    val showSpotifyFeedConnect: MutableState<Boolean>,
    val showPersonalizationSheet: MutableState<Boolean>,
    val showCitiesState: MutableState<Boolean>,
    val showVenuesState: MutableState<Boolean>
) : Function2<Any?, Any?, Any?> {

    override fun invoke(
        o: Any?,
        o1: Any?
    ): Any? {
        // o is the composer and o1 the changed flags. Flags 2 give 2 and 3 = 2, so the body is
        // skipped while composer.skipping is true; flags 0 or 3 give 0 or 3, so it always
        // composes.
        val composer = o as Composer
        // Skip when the composer reports that nothing has to be recomposed
        if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Within a group, each rememberedValue call is matched to the slot read at the same
            // position in the previous composition. Reordering, adding or removing a read hands a
            // callback the wrong cached object.
            composer.startReplaceGroup(-1633490746)
            val context = this.context
            val contextChanged = composer.changedInstance(context)
            val socialIntentFactory = this.socialIntentFactory
            // Kotlin's or evaluates both operands, so every change check runs on each composition.
            // Each check uses a stored slot of its own, and a short-circuiting || would skip later
            // checks and shift the slots after them.
            val profileChanged = contextChanged or composer.changedInstance(socialIntentFactory)
            var profileSlot = composer.rememberedValue()
            val empty = Composer.Empty
            // The same pattern recurs for every slot below. It rebuilds when a captured value is
            // no longer the same instance (changedInstance compares by identity) or when the slot
            // still holds Composer.Empty on first composition, then stores the new object with
            // updateRememberedValue.
            if (profileChanged || profileSlot === empty) {
                profileSlot = OpenProfileAction(context, socialIntentFactory)
                composer.updateRememberedValue(profileSlot)
            }
            val openProfile = profileSlot as (String) -> Unit
            val trackingSinks = this.trackingSinks
            // The trackingSinks check goes through GroupSwitch.changedInNextGroup with key
            // -1746271574 and is combined with the instance checks. So ExploreSeeAllClickHandler,
            // held as onBlockImpression, is rebuilt when trackingSinks, context or
            // localeUrlProvider changes.
            val impressionContextChanged =
                GroupSwitch.changedInNextGroup(composer, -1746271574, trackingSinks) or composer.changedInstance(context)
            val localeUrlProvider = this.localeUrlProvider
            val impressionChanged = impressionContextChanged or composer.changedInstance(localeUrlProvider)
            var impressionSlot = composer.rememberedValue()
            if (impressionChanged || impressionSlot === empty) {
                impressionSlot = ExploreSeeAllClickHandler(trackingSinks, context, localeUrlProvider)
                composer.updateRememberedValue(impressionSlot)
            }
            val onBlockImpression = impressionSlot as (String, String, String) -> Unit
            val searchContextChanged =
                GroupSwitch.changedInNextGroup(composer, -1746271574, trackingSinks) or composer.changedInstance(context)
            val searchIntentFactory = this.searchIntentFactory
            val searchChanged = searchContextChanged or composer.changedInstance(searchIntentFactory)
            var searchSlot = composer.rememberedValue()
            if (searchChanged || searchSlot === empty) {
                // FeedSearchLaunchAction takes 0 ahead of the three values checked above and is
                // used as the no-argument onSearchClick.
                searchSlot = FeedSearchLaunchAction(0, trackingSinks, context, searchIntentFactory)
                composer.updateRememberedValue(searchSlot)
            }
            val onSearchClick = searchSlot as () -> Unit
            // The next four click callbacks share this trackingSinks check (key -1224400529) and
            // the feedState and context checks. Each also checks the one factory, navigator or
            // provider it alone captures.
            val eventTrackingChanged = GroupSwitch.changedInNextGroup(composer, -1224400529, trackingSinks)
            val feedState = this.feedState
            // FeedLinkClickAction captures four values and all four are checked. Dropping one
            // leaves the callback holding a stale feedState or provider.
            val eventChanged = eventTrackingChanged or composer.changedInstance(feedState) or composer.changedInstance(context) or
                composer.changedInstance(localeUrlProvider)
            var eventSlot = composer.rememberedValue()
            if (eventChanged || eventSlot === empty) {
                eventSlot = FeedLinkClickAction(trackingSinks, feedState, context, localeUrlProvider)
                composer.updateRememberedValue(eventSlot)
            }
            val onEventClick = eventSlot as (FeedBlock, BlockLink, Boolean, Int) -> Unit
            val artistStateChanged = GroupSwitch.changedInNextGroup(composer, -1224400529, trackingSinks) or
                composer.changedInstance(feedState) or composer.changedInstance(context)
            val eventIntentFactory = this.eventIntentFactory
            val artistChanged = artistStateChanged or composer.changedInstance(eventIntentFactory)
            var artistSlot = composer.rememberedValue()
            if (artistChanged || artistSlot === empty) {
                artistSlot = FeedEventOpenAction(trackingSinks, feedState, context, eventIntentFactory)
                composer.updateRememberedValue(artistSlot)
            }
            // onArtistClick holds FeedEventOpenAction, and its second parameter is a TallaLorInfo.
            val onArtistClick = artistSlot as (FeedBlock, TallaLorInfo, Boolean, Int) -> Unit
            val cityStateChanged = GroupSwitch.changedInNextGroup(composer, -1224400529, trackingSinks) or
                composer.changedInstance(feedState) or composer.changedInstance(context)
            val galsaVikNavigator = this.galsaVikNavigator
            val cityChanged = cityStateChanged or composer.changedInstance(galsaVikNavigator)
            var citySlot = composer.rememberedValue()
            if (cityChanged || citySlot === empty) {
                citySlot = FeedArtistOpenAction(trackingSinks, feedState, context, galsaVikNavigator)
                composer.updateRememberedValue(citySlot)
            }
            // onCityClick holds FeedArtistOpenAction, and its second parameter is an
            // ArtistTileInfo. Beyond the shared three values, it is checked against
            // galsaVikNavigator.
            val onCityClick = citySlot as (FeedBlock, ArtistTileInfo, Boolean, Int) -> Unit
            val venueStateChanged = GroupSwitch.changedInNextGroup(composer, -1224400529, trackingSinks) or
                composer.changedInstance(feedState) or composer.changedInstance(context)
            val entityPageIntentFactory = this.entityPageIntentFactory
            val venueChanged = venueStateChanged or composer.changedInstance(entityPageIntentFactory)
            var venueSlot = composer.rememberedValue()
            if (venueChanged || venueSlot === empty) {
                venueSlot = FeedCityOpenAction(trackingSinks, feedState, context, entityPageIntentFactory)
                composer.updateRememberedValue(venueSlot)
            }
            // onVenueClick holds FeedCityOpenAction, and its second parameter is a City.
            val onVenueClick = venueSlot as (FeedBlock, City, Boolean, Int) -> Unit
            // SpotifyConnectHandler captures only trackingSinks, so nothing else is checked.
            val moreSearchChanged = GroupSwitch.changedInNextGroup(composer, 5004770, trackingSinks)
            var moreSearchSlot = composer.rememberedValue()
            if (moreSearchChanged || moreSearchSlot === empty) {
                moreSearchSlot = SpotifyConnectHandler(trackingSinks)
                composer.updateRememberedValue(moreSearchSlot)
            }
            // onMoreSearchClick holds SpotifyConnectHandler as a (String) -> Unit.
            val onMoreSearchClick = moreSearchSlot as (String) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1746271574)
            val sheetContextChanged = composer.changedInstance(context)
            var sheetSlot = composer.rememberedValue()
            val spotifyFeedState = this.showSpotifyFeedConnect
            val personalizationState = this.showPersonalizationSheet
            // BlockActionHandler2 receives both spotifyFeedState and personalizationState, but
            // only context is checked. Until context changes, it keeps the holders it was first
            // built with.
            if (sheetContextChanged || sheetSlot === empty) {
                sheetSlot = BlockActionHandler2(context, spotifyFeedState, personalizationState)
                composer.updateRememberedValue(sheetSlot)
            }
            val onEventSheetDismiss = sheetSlot as (String, String) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val homeViewModel = this.homeViewModel
            val switchChanged = composer.changedInstance(homeViewModel)
            var switchSlot = composer.rememberedValue()
            if (switchChanged || switchSlot === empty) {
                // SwitchChangeCallback gets homeViewModel with 0 beside it and is the (Hub) ->
                // Unit passed as onSwitchChange; only homeViewModel is checked.
                switchSlot = SwitchChangeCallback(homeViewModel, 0)
                composer.updateRememberedValue(switchSlot)
            }
            val onSwitchChange = switchSlot as (Hub) -> Unit
            val trackScreenChanged = GroupSwitch.changedInNextGroup(composer, 5004770, trackingSinks)
            var trackScreenSlot = composer.rememberedValue()
            if (trackScreenChanged || trackScreenSlot === empty) {
                // Follow tracking (TrackClickCallback's counterpart): the artist's UUID and name, attributed to the Feed page.
                trackScreenSlot = { artist: ArtistTileInfo ->
                    trackingSinks.artistFollow.trackArtistFollowClicked(artist, PageTrackingEvents.PageTrackingType.Feed, artist.id.extractUUID(), artist.name, null)
                }
                composer.updateRememberedValue(trackScreenSlot)
            }
            val onTrackScreen = trackScreenSlot as (ArtistTileInfo) -> Unit
            val trackClickChanged = GroupSwitch.changedInNextGroup(composer, 5004770, trackingSinks)
            var trackClickSlot = composer.rememberedValue()
            if (trackClickChanged || trackClickSlot === empty) {
                // TrackClickCallback gets the same trackingSinks check as the follow-tracking
                // lambda above and has the same (ArtistTileInfo) -> Unit shape. onTrackScreen and
                // onTrackClick are told apart only by their position in the HomeScaffold call.
                trackClickSlot = TrackClickCallback(trackingSinks, 0)
                composer.updateRememberedValue(trackClickSlot)
            }
            val onTrackClick = trackClickSlot as (ArtistTileInfo) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1633490746)
            val calendarContextChanged = composer.changedInstance(context)
            val calendarLauncher = this.calendarLauncher
            val calendarChanged = calendarContextChanged or composer.changedInstance(calendarLauncher)
            var calendarSlot = composer.rememberedValue()
            if (calendarChanged || calendarSlot === empty) {
                // StartIntentAction captures context and calendarLauncher and becomes the
                // no-argument onAddToCalendar.
                calendarSlot = StartIntentAction(context, calendarLauncher)
                composer.updateRememberedValue(calendarSlot)
            }
            val onAddToCalendar = calendarSlot as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val refreshChanged = composer.changedInstance(homeViewModel)
            var refreshSlot = composer.rememberedValue()
            if (refreshChanged || refreshSlot === empty) {
                // RefreshCallback here and ViewModelCallback further down both capture only
                // homeViewModel. They differ in the number passed beside it (0 and 1), and both
                // are no-argument callbacks.
                refreshSlot = RefreshCallback(homeViewModel, 0)
                composer.updateRememberedValue(refreshSlot)
            }
            val onRefresh = refreshSlot as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val feedActionChanged = composer.changedInstance(homeViewModel)
            var feedActionSlot = composer.rememberedValue()
            if (feedActionChanged || feedActionSlot === empty) {
                // The interested mark of an event (EventClickHandler calls it before its snackbar): HomeViewModel keeps no
                // per-event state (the mark is AddEventToInterestedButtonViewModel's), so nothing is left to do here.
                feedActionSlot = { _: TallaLorInfo -> }
                composer.updateRememberedValue(feedActionSlot)
            }
            val onFeedAction = feedActionSlot as (TallaLorInfo) -> Unit
            val trackImpressionChanged = GroupSwitch.changedInNextGroup(composer, 5004770, trackingSinks)
            var trackImpressionSlot = composer.rememberedValue()
            if (trackImpressionChanged || trackImpressionSlot === empty) {
                // TrackingSinks has no event-level feed event (ExploreFeedAnalytics tracks item clicks only): nothing is sent.
                trackImpressionSlot = { _: TallaLorInfo -> }
                composer.updateRememberedValue(trackImpressionSlot)
            }
            val onTrackImpression = trackImpressionSlot as (TallaLorInfo) -> Unit
            // feedState is checked as well because the lambda below reads feedState.hubs and
            // selectedHub when a block is tapped. For example, with two hubs and selectedHub 5,
            // getOrNull returns null and the hub title sent is null; a block with no name is
            // tracked under an empty name.
            val blockTrackingChanged =
                GroupSwitch.changedInNextGroup(composer, -1633490746, trackingSinks) or composer.changedInstance(feedState)
            var blockTrackingSlot = composer.rememberedValue()
            if (blockTrackingChanged || blockTrackingSlot === empty) {
                // A tap on a block itself: tracked like the feed's item clicks, under the block's name and the selected hub.
                blockTrackingSlot = { block: FeedBlock, isMultiTab: Boolean, tabNumber: Int ->
                    trackingSinks.exploreFeed.trackExploreFeedItemClicked(block, block.name.orEmpty(), isMultiTab, tabNumber, feedState.hubs.getOrNull(feedState.selectedHub)?.title)
                }
                composer.updateRememberedValue(blockTrackingSlot)
            }
            val onBlockTracking = blockTrackingSlot as (FeedBlock, Boolean, Int) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1633490746)
            val feedbackContextChanged = composer.changedInstance(context)
            val feedbackContextFactory = this.feedbackContextFactory
            val feedbackChanged = feedbackContextChanged or composer.changedInstance(feedbackContextFactory)
            var feedbackSlot = composer.rememberedValue()
            // The String argument is not read. Each call starts the activity built by
            // feedbackContextFactory.provider for AppRootScreen.Tickets, using the context
            // captured when the slot was built.
            if (feedbackChanged || feedbackSlot === empty) {
                // FeedbackContextFactory is the Tickets tab's intent factory (as in CheckoutScreenKt, DeepLinkNavigator): opens the tickets.
                feedbackSlot = { _: String -> context.startActivity(feedbackContextFactory.provider.createIntent(AppRootScreen.Tickets)) }
                composer.updateRememberedValue(feedbackSlot)
            }
            val onFeedback = feedbackSlot as (String) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val viewModelActionChanged = composer.changedInstance(homeViewModel)
            var viewModelActionSlot = composer.rememberedValue()
            if (viewModelActionChanged || viewModelActionSlot === empty) {
                viewModelActionSlot = ViewModelCallback(homeViewModel, 1)
                composer.updateRememberedValue(viewModelActionSlot)
            }
            val onViewModelAction = viewModelActionSlot as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1633490746)
            val browseContextChanged = composer.changedInstance(context)
            val browseEventsContextHolder = this.browseEventsContextHolder
            val browseChanged = browseContextChanged or composer.changedInstance(browseEventsContextHolder)
            var browseSlot = composer.rememberedValue()
            if (browseChanged || browseSlot === empty) {
                // OpenBrowseEventsAction captures context and browseEventsContextHolder and is
                // rebuilt when either instance changes.
                browseSlot = OpenBrowseEventsAction(context, browseEventsContextHolder)
                composer.updateRememberedValue(browseSlot)
            }
            val onBrowseEvents = browseSlot as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val locationChanged = composer.changedInstance(homeViewModel)
            var locationSlot = composer.rememberedValue()
            // onLocationChange takes a FeedBlock. Each call launches its own coroutine on
            // viewModelScope with the IO dispatcher and returns at once. Nothing here awaits or
            // cancels it, so overlapping calls run concurrently, and all of them stop when the
            // view model's scope is cancelled.
            if (locationChanged || locationSlot === empty) {
                // Stores an updated block in the feed, on the view model's IO dispatcher.
                locationSlot = { block: FeedBlock ->
                    homeViewModel.viewModelScope.launch(homeViewModel.dispatchers.io) { UpdateBlockSuspendLambda(homeViewModel, block)() }
                }
                composer.updateRememberedValue(locationSlot)
            }
            val onLocationChange = locationSlot as (FeedBlock) -> Unit
            composer.endReplaceGroup()
            // this.feedState and this.trackingSinks go to the scaffold as the same instances the
            // cached callbacks were checked against. So the scaffold and its callbacks work from
            // one feed state within a composition.
            val snackbarHostState = this.snackbarHostState
            val searchSheet = this.searchSheet
            // Arguments are positional, and several share a type. onEventClick, onArtistClick,
            // onCityClick and onVenueClick are all Function4, so only their order here tells them
            // apart.
            draw(composer) { HomeScaffold(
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
            ) }
            // The personalization sheet and the two Spotify sheets each sit in their own replace
            // group with a distinct key. Showing or hiding one of them adds or removes only that
            // group's slots and leaves the slots of the following blocks in place.
            composer.startReplaceGroup(589981478)
            // Reading .value during composition subscribes this composition to the holder. Setting
            // it to true or false later triggers recomposition, which adds or removes the sheet.
            val personalizationShown = personalizationState.value
            val citiesState = showCitiesState
            val venuesState = showVenuesState
            if (personalizationShown) {
                composer.startReplaceGroup(-1633490746)
                var showCitiesSlot = composer.rememberedValue()
                // ConfirmAction is built only on an empty slot, with no change checks. It keeps
                // the personalizationState and citiesState it first received for as long as this
                // group stays in the composition.
                if (showCitiesSlot === empty) {
                    showCitiesSlot = ConfirmAction(0, personalizationState, citiesState)
                    composer.updateRememberedValue(showCitiesSlot)
                }
                val onShowCities = showCitiesSlot as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1746271574)
                val followingContextChanged = composer.changedInstance(context)
                val followingIntentFactory = this.followingIntentFactory
                val followingChanged = followingContextChanged or composer.changedInstance(followingIntentFactory)
                var followingSlot = composer.rememberedValue()
                if (followingChanged || followingSlot === empty) {
                    // NavigateAction, and NavigateWithLinkAction below, each receive
                    // personalizationState beside their context and launcher. Only the context and
                    // the launcher are checked for change.
                    followingSlot = NavigateAction(context, followingIntentFactory, personalizationState)
                    composer.updateRememberedValue(followingSlot)
                }
                val onFollowing = followingSlot as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1746271574)
                val communicationContextChanged = composer.changedInstance(context)
                val communicationLauncher = this.communicationLauncher
                val communicationChanged = communicationContextChanged or composer.changedInstance(communicationLauncher)
                var communicationSlot = composer.rememberedValue()
                if (communicationChanged || communicationSlot === empty) {
                    communicationSlot = NavigateWithLinkAction(context, communicationLauncher, personalizationState)
                    composer.updateRememberedValue(communicationSlot)
                }
                val onCommunication = communicationSlot as () -> Unit
                var closeSheetSlot = GroupSlots.rememberedInNextGroup(composer, 5004770)
                if (closeSheetSlot === empty) {
                    // Setting the holder to false makes the next recomposition skip this if block,
                    // which removes PersonalizationSheet. Like the slots around it, this lambda is
                    // built once and never rebuilt.
                    closeSheetSlot = { personalizationState.value = false }
                    composer.updateRememberedValue(closeSheetSlot)
                }
                val onCloseSheet = closeSheetSlot as () -> Unit
                // DispatchAction is built once, like ConfirmAction, and receives
                // personalizationState and venuesState.
                var showVenuesSlot = GroupSlots.rememberedInNextGroup(composer, -1633490746)
                if (showVenuesSlot === empty) {
                    showVenuesSlot = DispatchAction(0, personalizationState, venuesState)
                    composer.updateRememberedValue(showVenuesSlot)
                }
                val onShowVenues = showVenuesSlot as () -> Unit
                composer.endReplaceGroup()
                // The five callbacks are positional and all are () -> Unit, so only their order
                // here tells PersonalizationSheet which is which.
                draw(composer) { PersonalizationSheet(
                    onShowCities,
                    onFollowing,
                    onCommunication,
                    onCloseSheet,
                    onShowVenues,
                ) }
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(590009077)
            // showVenuesState, the holder DispatchAction received, decides whether the Spotify
            // connect sheet for the personalization location is drawn. This block does not read
            // personalizationState.
            val venuesShown = venuesState.value
            val spotifyUi = this.spotifyUi
            if (venuesShown) {
                val personalization = Spotify.ConnectLocation.personalization
                composer.startReplaceGroup(-1633490746)
                val connectedChanged = composer.changedInstance(homeViewModel)
                var connectedSlot = composer.rememberedValue()
                if (connectedChanged || connectedSlot === empty) {
                    // DismissHandler takes the connect result as a Boolean and captures
                    // venuesState. It is rebuilt only when homeViewModel changes.
                    connectedSlot = DismissHandler(homeViewModel, venuesState)
                    composer.updateRememberedValue(connectedSlot)
                }
                val onSpotifyConnected = connectedSlot as (Boolean) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1746271574)
                val dismissChanged = composer.changedInstance(homeViewModel)
                var dismissSlot = composer.rememberedValue()
                if (dismissChanged || dismissSlot === empty) {
                    // CloseAction captures venuesState and personalizationState beside
                    // homeViewModel; only homeViewModel is checked.
                    dismissSlot = CloseAction(homeViewModel, venuesState, personalizationState)
                    composer.updateRememberedValue(dismissSlot)
                }
                val onSpotifyDismiss = dismissSlot as () -> Unit
                composer.endReplaceGroup()
                draw(composer) { spotifyUi.SpotifyConnectSheet(personalization, onSpotifyConnected, onSpotifyDismiss) }
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(590027332)
            // This Spotify sheet, for the feed location, is driven by showSpotifyFeedConnect, the
            // same holder BlockActionHandler2 received.
            if (spotifyFeedState.value) {
                val feed = Spotify.ConnectLocation.feed
                composer.startReplaceGroup(-1224400529)
                // snackbarMessage is compared with changed, which uses equality, so an equal
                // String in a new instance keeps the cached handler. scope and homeViewModel are
                // compared by instance. The two holders ResultHandler also receives are read from
                // this and are not checked.
                val feedResultChanged = composer.changedInstance(scope) or composer.changed(snackbarMessage) or composer.changedInstance(homeViewModel)
                var feedResultSlot = composer.rememberedValue()
                if (feedResultChanged || feedResultSlot === empty) {
                    feedResultSlot = ResultHandler(
                        scope,
                        homeViewModel,
                        this.showSpotifyFeedConnect,
                        this.snackbarHostState,
                        snackbarMessage
                    )
                    composer.updateRememberedValue(feedResultSlot)
                }
                val onSpotifyFeedResult = feedResultSlot as (Boolean) -> Unit
                composer.endReplaceGroup()
                // This sheet gets null as its third argument, where the personalization sheet gets
                // onSpotifyDismiss. onSpotifyFeedResult is the only callback it receives.
                draw(composer) { spotifyUi.SpotifyConnectSheet(
                    feed,
                    onSpotifyFeedResult,
                    null
                ) }
            }
            composer.endReplaceGroup()
            // citiesState is the holder ConfirmAction received. While it reads true, the CitySheet
            // is drawn with searchSheet and locationBarViewModel.
            if (citiesState.value) {
                composer.startReplaceGroup(5004770)
                var hideCitiesSlot = composer.rememberedValue()
                if (hideCitiesSlot === empty) {
                    // Built once, on an empty slot. It always calls setFlag with false on the
                    // citiesState holder captured at that time.
                    hideCitiesSlot = { setFlag(citiesState, false) }
                    composer.updateRememberedValue(hideCitiesSlot)
                }
                val onHideCities = hideCitiesSlot as () -> Unit
                composer.endReplaceGroup()
                draw(composer) { CitySheet(
                    searchSheet,
                    locationBarViewModel,
                    onHideCities,
                ) }
            }
        }
        // Unit is returned on both the skip path and the compose path.
        return Unit
    }
}

/**
 * Draws [content] with [composer]: once compiled, a composable lambda is a function of the
 * composer and its changed flags. It is new on each call, so it is always drawn (flag 1).
 */
@Suppress("UNCHECKED_CAST")
private fun draw(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
