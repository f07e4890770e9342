/*
 * Recomposition callback for FeedContentKt.ListContent. The constructor keeps the modifier, list,
 * expanded flag, feature toggles, follow target, tracking sinks, the callbacks and four ints, and
 * each invoke replays them with the composer that Compose supplies. Three of the ints are changed
 * masks fed through updateChangedFlags, and the last one, defaults, is passed as it is. Many
 * adjacent parameters share Function1 or Function2 types, so the call still compiles if two are
 * swapped; keep it aligned with ListContent's parameter order.
 */
package home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.deeplink.FeatureToggles;
import app.follow.FollowTarget;
import app.tracking2.TrackingSinks;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;
    public final boolean expanded;
    /**
     * Holds the FeatureToggles argument and is passed fourth.
     */
    public final FeatureToggles eventRepository;
    public final Function1 onFilterClicked;
    public final Function2 onSeeAllClicked;
    public final Function1 onTicketRemoved;
    public final Function2 onTopLocationClicked;
    /**
     * Holds the FollowTarget argument and is passed fifth.
     */
    public final FollowTarget repo;
    /**
     * Holds the TrackingSinks argument and is passed sixth.
     */
    public final TrackingSinks worker;
    public final androidx.compose.ui.d_2 modifier;
    public final List list;
    public final Function1 onEventClicked;
    public final lv.p_2 onBackHit;
    public final Function2 onBlockRendered;
    public final Function2 onCompletion;
    public final Function1 onFeedItemClicked;
    public final Function2 onItemDrop;
    public final Function1 onMarketingPlacementClicked;
    public final Function1 onMarketingPlacementImpression;
    public final Function2 onNotificationButtonClicked;
    public final Function1 onRemove;
    public final Function1 onRemoveClick;
    public final Function2 onRetryClicked;
    public final Function0 onSnackbarAlreadyFollowingClick;
    public final Function1 onTabChanged;
    public final Function2 onTabClicked;

    /**
     * invoke follows this parameter order, not the order in which the fields are declared above.
     */
    public ListContent(androidx.compose.ui.d_2 modifier, List list, boolean expanded, FeatureToggles featureToggles, FollowTarget followTarget, TrackingSinks trackingSinks, Function1 onEventClicked, Function1 onFeedItemClicked, lv.p_2 onBackHit, Function2 onRetryClicked, Function2 onTopLocationClicked, Function2 onTabClicked, Function2 onBlockRendered, Function2 onCompletion, Function1 onRemoveClick, Function1 onRemove, Function1 onFilterClicked, Function1 onTabChanged, Function2 onSeeAllClicked, Function1 onMarketingPlacementClicked, Function1 onTicketRemoved, Function1 onMarketingPlacementImpression, Function0 onSnackbarAlreadyFollowingClick, Function2 onNotificationButtonClicked, Function2 onItemDrop, int changed, int changed1, int changed2, int defaults) {
        this.modifier = modifier;
        this.list = list;
        this.expanded = expanded;
        this.eventRepository = featureToggles;
        this.repo = followTarget;
        this.worker = trackingSinks;
        this.onEventClicked = onEventClicked;
        this.onFeedItemClicked = onFeedItemClicked;
        this.onBackHit = onBackHit;
        this.onRetryClicked = onRetryClicked;
        this.onTopLocationClicked = onTopLocationClicked;
        this.onTabClicked = onTabClicked;
        this.onBlockRendered = onBlockRendered;
        this.onCompletion = onCompletion;
        this.onRemoveClick = onRemoveClick;
        this.onRemove = onRemove;
        this.onFilterClicked = onFilterClicked;
        this.onTabChanged = onTabChanged;
        this.onSeeAllClicked = onSeeAllClicked;
        this.onMarketingPlacementClicked = onMarketingPlacementClicked;
        this.onTicketRemoved = onTicketRemoved;
        this.onMarketingPlacementImpression = onMarketingPlacementImpression;
        this.onSnackbarAlreadyFollowingClick = onSnackbarAlreadyFollowingClick;
        this.onNotificationButtonClicked = onNotificationButtonClicked;
        this.onItemDrop = onItemDrop;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // Only the first mask gets its lowest bit set: changed 4 becomes 5 before
        // updateChangedFlags, while changed1 and changed2 go in exactly as captured.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The composer is followed by flags, flags1, flags2 and then defaults, in the same order
        // the masks were computed.
        FeedContentKt.ListContent(this.modifier, this.list, this.expanded, this.eventRepository, this.repo, this.worker, this.onEventClicked, this.onFeedItemClicked, this.onBackHit, this.onRetryClicked, this.onTopLocationClicked, this.onTabClicked, this.onBlockRendered, this.onCompletion, this.onRemoveClick, this.onRemove, this.onFilterClicked, this.onTabChanged, this.onSeeAllClicked, this.onMarketingPlacementClicked, this.onTicketRemoved, this.onMarketingPlacementImpression, this.onSnackbarAlreadyFollowingClick, this.onNotificationButtonClicked, this.onItemDrop, composer, flags, flags1, flags2, this.defaults);
        return Unit.INSTANCE;
    }
}
