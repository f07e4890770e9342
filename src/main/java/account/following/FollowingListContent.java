/*
 * Captures the following list's UI state, the view model and the callbacks the list needs. Each
 * time it is called with a composer and a changed value, it renders
 * UserFollowingScreenKt.UserFollowingContent with those captured values in constructor order.
 * Every field is final, so rendering with a different state needs a new instance; the object keeps
 * nothing between calls.
 */
package account.following;

import app.tracking2.TrackingSinks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import L0.L0_2;

public final class FollowingListContent implements Function2 {
    public final DeepLinkResolver.UiState state;
    public final Function0 onLoad;
    public final Function0 onRetry;
    public final Function0 onTap;
    public final Function1 onSelect;
    public final Function1 onRemove;
    public final Function1 onChange;
    public final Function0 onBack;
    public final TrackingSinks viewModel;
    public final Function0 onAction;
    public final Function0 onFooter;
    public final Function0 onHeader;

    public FollowingListContent(DeepLinkResolver.UiState state, Function0 onLoad, Function0 onRetry, Function0 onTap, Function1 onSelect, Function1 onRemove, Function1 onChange, Function0 onBack, TrackingSinks viewModel, Function0 onAction, Function0 onFooter, Function0 onHeader, int changed) {
        super();
        this.state = state;
        this.onLoad = onLoad;
        this.onRetry = onRetry;
        this.onTap = onTap;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onChange = onChange;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.onFooter = onFooter;
        this.onHeader = onHeader;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        L0.h_2 composer2 = (L0.h_2) composer;
        ((java.lang.Number) changed).intValue();
        // Argument order must match UserFollowingContent's parameter list exactly. Several
        // neighbours share the type Function0 or Function1, so a swap would still compile and
        // silently route a tap to the wrong callback.
        UserFollowingScreenKt.UserFollowingContent(state, onLoad, onRetry, onTap, onSelect, onRemove, onChange, onBack, viewModel, onAction, onFooter, onHeader, composer2,
                L0_2.a(134217729));
        return Unit.INSTANCE;
    }
}
