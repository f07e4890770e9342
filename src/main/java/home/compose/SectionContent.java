/*
 * Recomposition callback for HomeScreenKt.HomeScreenContent. The constructor keeps the feed state,
 * feature toggles, tracking sinks, block renderer and the click, banner, snackbar and tab
 * callbacks. Each invoke passes them back in constructor order, with the composer that Compose
 * supplies and a mask built from the fixed constant 513.
 */
package home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.constants.HomeViewModel;
import app.deeplink.FeatureToggles;
import app.tracking2.TrackingSinks;
import app.ui.feed.FeedBlockRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    /**
     * Holds the FeatureToggles argument and is passed second.
     */
    public final FeatureToggles eventRepository;
    /**
     * Holds the FeedBlockRenderer and is passed fourth.
     */
    public final FeedBlockRenderer router;
    /**
     * Holds the feed state and is passed first.
     */
    public final HomeViewModel.FeedState state;
    /**
     * Holds the TrackingSinks and is passed third.
     */
    public final TrackingSinks worker;
    public final lv.p_2 onBlockImpression;
    public final Function1 onBookmarkClicked;
    public final lv.q_2 onCityBannerChipClicked;
    public final lv.q_2 onCityBannerClicked;
    public final Function1 onCityBannerDismissed;
    public final Function1 onCityClicked;
    public final lv.q_2 onCompleteOnboardingClicked;
    public final Function1 onExpandClicked;
    public final Function1 onFilterClicked;
    public final lv.q_2 onFollowingEmptyStateViewTitlesClicked;
    public final Function1 onItemClicked;
    public final Function2 onRetryClicked;
    public final Function1 onSeeAllClicked;
    public final Function0 onSharedFollowingCityClick;
    public final Function1 onSnackbarAlreadyFollowingClick;
    public final Function1 onSnackbarDismissed;
    public final Function2 onSnackbarSuccess;
    public final Function0 onTabsReordered;
    public final lv.p_2 onTicketRemoved;

    /**
     * invoke follows this parameter order, not the field order above. Neighbouring callbacks share
     * types, such as the lv.q_2 handlers onCompleteOnboardingClicked through onCityBannerClicked,
     * so swapping two would still compile but would send events to the wrong handler.
     */
    public SectionContent(HomeViewModel.FeedState feedState, FeatureToggles featureToggles, TrackingSinks trackingSinks, FeedBlockRenderer feedBlockRenderer, Function1 onItemClicked, lv.p_2 onBlockImpression, lv.q_2 onCompleteOnboardingClicked, lv.q_2 onFollowingEmptyStateViewTitlesClicked, lv.q_2 onCityBannerChipClicked, lv.q_2 onCityBannerClicked, Function1 onCityBannerDismissed, Function2 onSnackbarSuccess, Function1 onSnackbarDismissed, Function1 onSnackbarAlreadyFollowingClick, Function1 onBookmarkClicked, Function1 onCityClicked, Function2 onRetryClicked, Function1 onFilterClicked, lv.p_2 onTicketRemoved, Function1 onSeeAllClicked, Function0 onTabsReordered, Function0 onSharedFollowingCityClick, Function1 onExpandClicked, int changed) {
        this.state = feedState;
        this.eventRepository = featureToggles;
        this.worker = trackingSinks;
        this.router = feedBlockRenderer;
        this.onItemClicked = onItemClicked;
        this.onBlockImpression = onBlockImpression;
        this.onCompleteOnboardingClicked = onCompleteOnboardingClicked;
        this.onFollowingEmptyStateViewTitlesClicked = onFollowingEmptyStateViewTitlesClicked;
        this.onCityBannerChipClicked = onCityBannerChipClicked;
        this.onCityBannerClicked = onCityBannerClicked;
        this.onCityBannerDismissed = onCityBannerDismissed;
        this.onSnackbarSuccess = onSnackbarSuccess;
        this.onSnackbarDismissed = onSnackbarDismissed;
        this.onSnackbarAlreadyFollowingClick = onSnackbarAlreadyFollowingClick;
        this.onBookmarkClicked = onBookmarkClicked;
        this.onCityClicked = onCityClicked;
        this.onRetryClicked = onRetryClicked;
        this.onFilterClicked = onFilterClicked;
        this.onTicketRemoved = onTicketRemoved;
        this.onSeeAllClicked = onSeeAllClicked;
        this.onTabsReordered = onTabsReordered;
        this.onSharedFollowingCityClick = onSharedFollowingCityClick;
        this.onExpandClicked = onExpandClicked;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // Because the mask comes from 513 alone, each call through this object hands
        // HomeScreenContent the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(513);
        HomeScreenKt.HomeScreenContent(this.state, this.eventRepository, this.worker, this.router, this.onItemClicked, this.onBlockImpression, this.onCompleteOnboardingClicked, this.onFollowingEmptyStateViewTitlesClicked, this.onCityBannerChipClicked, this.onCityBannerClicked, this.onCityBannerDismissed, this.onSnackbarSuccess, this.onSnackbarDismissed, this.onSnackbarAlreadyFollowingClick, this.onBookmarkClicked, this.onCityClicked, this.onRetryClicked, this.onFilterClicked, this.onTicketRemoved, this.onSeeAllClicked, this.onTabsReordered, this.onSharedFollowingCityClick, this.onExpandClicked, composer, flags);
        return Unit.INSTANCE;
    }
}
