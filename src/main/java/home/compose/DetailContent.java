/*
 * Recomposition callback for HomeScreenKt.HomeScaffold. The constructor stores the snackbar host
 * state, search sheet, feed state, feature toggles, tracking sinks, block renderer and the
 * callbacks. Each invoke passes them back unchanged, in constructor order, together with the
 * composer that Compose supplies. Field names do not always match their types, so trace arguments
 * by position: the FeatureToggles sits in eventRepository, the TrackingSinks in worker, and the
 * FeedBlockRenderer in router.
 */
package home.compose;

import G0.F7_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.constants.HomeViewModel;
import app.deeplink.FeatureToggles;
import app.search.compose.SearchSheet;
import app.tracking2.TrackingSinks;
import app.ui.feed.FeedBlockRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailContent implements Function2 {
    /**
     * Holds the FeatureToggles from the constructor and is passed fourth to HomeScaffold.
     */
    public final FeatureToggles eventRepository;
    /**
     * Holds the FeedBlockRenderer and is passed sixth.
     */
    public final FeedBlockRenderer router;
    /**
     * Holds the TrackingSinks and is passed fifth.
     */
    public final TrackingSinks worker;
    public final F7_2 snackbarHostState;
    public final SearchSheet searchSheet;
    /**
     * Holds the HomeViewModel.FeedState given as feedState and is passed third.
     */
    public final HomeViewModel.FeedState state;
    public final Function1 onItemClicked;
    public final lv.p_2 onBlockRendered;
    public final Function0 onRefreshError;
    public final lv.q_2 onRefresh;
    public final lv.q_2 onRefreshComplete;
    public final lv.q_2 onBackHit;
    public final lv.q_2 onTabChanged;
    public final Function1 onSnackbarEvent;
    public final Function2 onSnackbarDismissed;
    public final Function1 onSnackbarSeeEvent;
    public final Function1 onSnackbarSell;
    public final Function1 onSnackbarListEvent;
    public final Function0 onShowSeekDialog;
    public final Function0 onTicketDismissed;
    public final Function1 onTabItemClicked;
    public final Function1 onUITracking;
    public final lv.p_2 onCompletion;
    public final Function1 onShowError;
    public final Function0 onShowResult;
    public final Function0 onShowLowTickets;
    public final Function1 onShowSimilarTicketsSellers;

    public DetailContent(F7_2 snackbarHostState, SearchSheet searchSheet, HomeViewModel.FeedState feedState, FeatureToggles featureToggles, TrackingSinks trackingSinks, FeedBlockRenderer feedBlockRenderer, Function1 onItemClicked, lv.p_2 onBlockRendered, Function0 onRefreshError, lv.q_2 onRefresh, lv.q_2 onRefreshComplete, lv.q_2 onBackHit, lv.q_2 onTabChanged, Function1 onSnackbarEvent, Function2 onSnackbarDismissed, Function1 onSnackbarSeeEvent, Function1 onSnackbarSell, Function1 onSnackbarListEvent, Function0 onShowSeekDialog, Function0 onTicketDismissed, Function1 onTabItemClicked, Function1 onUITracking, lv.p_2 onCompletion, Function1 onShowError, Function0 onShowResult, Function0 onShowLowTickets, Function1 onShowSimilarTicketsSellers, int changed) {
        this.snackbarHostState = snackbarHostState;
        this.searchSheet = searchSheet;
        this.state = feedState;
        this.eventRepository = featureToggles;
        this.worker = trackingSinks;
        this.router = feedBlockRenderer;
        this.onItemClicked = onItemClicked;
        this.onBlockRendered = onBlockRendered;
        this.onRefreshError = onRefreshError;
        this.onRefresh = onRefresh;
        this.onRefreshComplete = onRefreshComplete;
        this.onBackHit = onBackHit;
        this.onTabChanged = onTabChanged;
        this.onSnackbarEvent = onSnackbarEvent;
        this.onSnackbarDismissed = onSnackbarDismissed;
        this.onSnackbarSeeEvent = onSnackbarSeeEvent;
        this.onSnackbarSell = onSnackbarSell;
        this.onSnackbarListEvent = onSnackbarListEvent;
        this.onShowSeekDialog = onShowSeekDialog;
        this.onTicketDismissed = onTicketDismissed;
        this.onTabItemClicked = onTabItemClicked;
        this.onUITracking = onUITracking;
        this.onCompletion = onCompletion;
        this.onShowError = onShowError;
        this.onShowResult = onShowResult;
        this.onShowLowTickets = onShowLowTickets;
        this.onShowSimilarTicketsSellers = onShowSimilarTicketsSellers;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // The mask comes from the constant 32775 alone, so each call through this object hands
        // HomeScaffold the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(32775);
        // Argument order must stay aligned with HomeScaffold's parameters. Several neighbours
        // share a type, such as the lv.q_2 handlers onRefresh through onTabChanged and the
        // Function1 snackbar handlers, so swapping two of them would still compile but would send
        // a callback to the wrong slot.
        HomeScreenKt.HomeScaffold(this.snackbarHostState, this.searchSheet, this.state, this.eventRepository, this.worker, this.router, this.onItemClicked, this.onBlockRendered, this.onRefreshError, this.onRefresh, this.onRefreshComplete, this.onBackHit, this.onTabChanged, this.onSnackbarEvent, this.onSnackbarDismissed, this.onSnackbarSeeEvent, this.onSnackbarSell, this.onSnackbarListEvent, this.onShowSeekDialog, this.onTicketDismissed, this.onTabItemClicked, this.onUITracking, this.onCompletion, this.onShowError, this.onShowResult, this.onShowLowTickets, this.onShowSimilarTicketsSellers, composer, flags);
        return Unit.INSTANCE;
    }
}
