/*
 * Stores the inputs of the whole following page: the view model, the DeepLinkResolver and seven
 * callbacks. Whenever it is invoked as a two-argument composable lambda, it replays them into
 * UserFollowingScreenKt.UserFollowingScreen with the supplied composer and returns Unit. Any state
 * lives in the view model and resolver it passes along, not in this object.
 */
package account.following;

import app.tracking2.TrackingSinks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import L0.L0_2;

public final class FollowingPageContent implements Function2 {
    public final Function0 onSignIn;
    public final Function1 onRefresh;
    public final Function1 onArtistClick;
    public final Function1 onFollowToggle;
    public final Function0 onOpenSettings;
    public final TrackingSinks viewModel;
    public final Function0 onDismiss;
    public final Function0 onUnfollowClick;
    public final DeepLinkResolver deepLinkResolver;

    public FollowingPageContent(Function0 onSignIn, Function1 onRefresh, Function1 onArtistClick, Function1 onFollowToggle, Function0 onOpenSettings, TrackingSinks viewModel, Function0 onDismiss, Function0 onUnfollowClick, DeepLinkResolver deepLinkResolver, int changed) {
        super();
        this.onSignIn = onSignIn;
        this.onRefresh = onRefresh;
        this.onArtistClick = onArtistClick;
        this.onFollowToggle = onFollowToggle;
        this.onOpenSettings = onOpenSettings;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.onUnfollowClick = onUnfollowClick;
        this.deepLinkResolver = deepLinkResolver;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        L0.h_2 composer2 = (L0.h_2) composer;
        ((java.lang.Number) changed).intValue();
        // Many of these parameters share a Kotlin function type, so the call compiles even if two
        // are swapped. Keep this order in step with UserFollowingScreen's parameters.
        UserFollowingScreenKt.UserFollowingScreen(onSignIn, onRefresh, onArtistClick, onFollowToggle, onOpenSettings, viewModel, onDismiss, onUnfollowClick, deepLinkResolver, composer2, L0_2.a(286721));
        return Unit.INSTANCE;
    }
}
