/*
 * Recomposition callback for HomeScreenKt.HomeScreen. The constructor keeps the tracking sinks,
 * feature toggles, the intent factories and launchers, the search sheet, the home and top-location
 * view models and several providers. Each invoke passes them back in constructor order, with the
 * composer that Compose supplies and a mask built from the fixed constant 32777. Many field names
 * differ from the types they hold, so match each HomeScreen argument by type or position rather
 * than by field name.
 */
package home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.calendar.CalendarLauncher;
import app.connect.SpotifyExportedUiImpl;
import app.constants.HomeViewModel;
import app.citypicker.FeedTopLocationBarViewModel;
import app.deeplink.FeatureToggles;
import app.entitypage.EntityPageIntentFactory;
import app.feature.actions.SocialIntentFactory;
import app.following.FollowingIntentFactory;
import app.net.url.LocaleUrlProvider;
import app.navigation2.EventIntentFactory;
import app.search.compose.SearchSheet;
import app.search.intent.SearchIntentFactory;
import app.seller.GalsaVikNavigator;
import app.tracking2.TrackingSinks;
import app.ui.feed.FeedBlockRenderer;
import browse.BrowseEventsContextHolder;
import communication2.CommunicationLauncher;
import feedback.di.FeedbackContextFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageContent implements Function2 {
    /**
     * Holds the CalendarLauncher and is passed eighth.
     */
    public final CalendarLauncher componentPickerIntentSource;
    public final FeatureToggles eventRepository;
    /**
     * Holds the SearchSheet and is passed tenth.
     */
    public final SearchSheet homeAdapter;
    public final SearchIntentFactory intentFactory;
    /**
     * Holds the FeedbackContextFactory and is passed ninth.
     */
    public final FeedbackContextFactory listingRepository;
    /**
     * Holds the BrowseEventsContextHolder and is passed eleventh.
     */
    public final BrowseEventsContextHolder liveNowProvider;
    /**
     * Holds the LocaleUrlProvider and is passed fifth.
     */
    public final LocaleUrlProvider logger;
    /**
     * Holds the FollowingIntentFactory and is passed fourteenth.
     */
    public final FollowingIntentFactory module;
    /**
     * Holds the EntityPageIntentFactory and is passed thirteenth.
     */
    public final EntityPageIntentFactory navigationStore;
    public final FeedBlockRenderer router;
    /**
     * Holds the CommunicationLauncher and is passed fifteenth.
     */
    public final CommunicationLauncher socialNetworksIntentSource;
    /**
     * Holds the EventIntentFactory and is passed third.
     */
    public final EventIntentFactory store;
    /**
     * Holds the SpotifyExportedUiImpl and is passed sixteenth.
     */
    public final SpotifyExportedUiImpl tabManager;
    /**
     * Holds the FeedTopLocationBarViewModel and is passed last, just before the composer.
     */
    public final FeedTopLocationBarViewModel topLocationAdapter;
    /**
     * Holds the SocialIntentFactory and is passed twelfth.
     */
    public final SocialIntentFactory userAgent;
    public final HomeViewModel viewModel;
    /**
     * Holds the GalsaVikNavigator and is passed seventh.
     */
    public final GalsaVikNavigator visitor;
    public final TrackingSinks worker;

    public PageContent(TrackingSinks trackingSinks, FeatureToggles featureToggles, EventIntentFactory eventIntentFactory, SearchIntentFactory searchIntentFactory, LocaleUrlProvider localeUrlProvider, FeedBlockRenderer feedBlockRenderer, GalsaVikNavigator galsaVikNavigator, CalendarLauncher calendarLauncher, FeedbackContextFactory feedbackContextFactory, SearchSheet searchSheet, BrowseEventsContextHolder browseEventsContextHolder, SocialIntentFactory socialIntentFactory, EntityPageIntentFactory entityPageIntentFactory, FollowingIntentFactory followingIntentFactory, CommunicationLauncher communicationLauncher, SpotifyExportedUiImpl spotifyExportedUiImpl, HomeViewModel homeViewModel, FeedTopLocationBarViewModel feedTopLocationBarViewModel, int changed) {
        this.worker = trackingSinks;
        this.eventRepository = featureToggles;
        this.store = eventIntentFactory;
        this.intentFactory = searchIntentFactory;
        this.logger = localeUrlProvider;
        this.router = feedBlockRenderer;
        this.visitor = galsaVikNavigator;
        this.componentPickerIntentSource = calendarLauncher;
        this.listingRepository = feedbackContextFactory;
        this.homeAdapter = searchSheet;
        this.liveNowProvider = browseEventsContextHolder;
        this.userAgent = socialIntentFactory;
        this.navigationStore = entityPageIntentFactory;
        this.module = followingIntentFactory;
        this.socialNetworksIntentSource = communicationLauncher;
        this.tabManager = spotifyExportedUiImpl;
        this.viewModel = homeViewModel;
        this.topLocationAdapter = feedTopLocationBarViewModel;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        int flags = RecomposeScopeImplKt.updateChangedFlags(32777);
        HomeScreenKt.HomeScreen(this.worker, this.eventRepository, this.store, this.intentFactory, this.logger, this.router, this.visitor, this.componentPickerIntentSource, this.listingRepository, this.homeAdapter, this.liveNowProvider, this.userAgent, this.navigationStore, this.module, this.socialNetworksIntentSource, this.tabManager, this.viewModel, this.topLocationAdapter, composer, flags);
        return Unit.INSTANCE;
    }
}
