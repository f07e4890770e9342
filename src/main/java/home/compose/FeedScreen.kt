package home.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.calendar.CalendarLauncher
import app.citypicker.FeedTopLocationBarViewModel
import app.connect.SpotifyExportedUiImpl
import app.constants.HomeViewModel
import app.deeplink.FeatureToggles
import app.entitypage.EntityPageIntentFactory
import app.feature.actions.SocialIntentFactory
import app.following.FollowingIntentFactory
import app.navigation2.EventIntentFactory
import app.net.url.LocaleUrlProvider
import app.search.compose.SearchSheet
import app.search.intent.SearchIntentFactory
import app.seller.GalsaVikNavigator
import app.tracking2.TrackingSinks
import app.ui.feed.FeedBlockRenderer
import app.browse.BrowseEventsContextHolder
import communication2.CommunicationLauncher
import feedback.di.FeedbackContextFactory

/**
 * The Discover tab. AppRootActivity has it injected (homeComposable) and draws [Content]: the
 * [HomeScreen] with the feed's two view models, built through the injected factory, and the
 * factories its callbacks open other screens with. The constructor takes what FeedScreenContent needs beyond
 * what is made per composition (ActivityComponentImpl's sixteen arguments are another version's).
 */
class FeedScreen(
    private val orwell: TrackingSinks,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val followingIntentFactory: FollowingIntentFactory,
    private val localeUrlProvider: LocaleUrlProvider,
    private val eventIntentFactory: EventIntentFactory,
    private val featureToggles: FeatureToggles,
    private val galsaVikNavigator: GalsaVikNavigator,
    private val calendarLauncher: CalendarLauncher,
    private val searchSheet: SearchSheet,
    private val searchIntentFactory: SearchIntentFactory,
    private val browseEventsContextHolder: BrowseEventsContextHolder,
    private val feedBlockRenderer: FeedBlockRenderer,
    private val socialIntentFactory: SocialIntentFactory,
    private val entityPageIntentFactory: EntityPageIntentFactory,
    private val communicationLauncher: CommunicationLauncher,
    private val feedbackContextFactory: FeedbackContextFactory,
    private val spotifyUi: SpotifyExportedUiImpl,
) {

    @Composable
    fun Content() {
        // Both view models are scoped to the activity that hosts the tab, so switching tabs keeps
        // the loaded feed.
        val homeViewModel: HomeViewModel = viewModel(factory = viewModelFactory)
        val locationBarViewModel: FeedTopLocationBarViewModel = viewModel(factory = viewModelFactory)
        HomeScreen(
            orwell,
            featureToggles,
            eventIntentFactory,
            searchIntentFactory,
            localeUrlProvider,
            feedBlockRenderer,
            galsaVikNavigator,
            calendarLauncher,
            feedbackContextFactory,
            searchSheet,
            browseEventsContextHolder,
            socialIntentFactory,
            entityPageIntentFactory,
            followingIntentFactory,
            communicationLauncher,
            spotifyUi,
            homeViewModel,
            locationBarViewModel,
        )
    }
}
