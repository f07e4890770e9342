/*
 * Captures everything the artist entity screen needs: the view model, the artist ID, the follow
 * target, the route view model and several callbacks. Each time it is invoked, it renders
 * ArtistEntityScreen.Content with them on the supplied composer. It also keeps the caller's flags
 * and sets their lowest bit before passing them through L0_2.a, so that value depends on how the
 * instance was built.
 */
package app.artist.entity;

import app.follow.FollowTarget;
import app.tracking2.TrackingSinks;

import com.dallaza.android.core.model.id.ID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import L0.L0_2;

public final class ArtistHeaderContent implements Function2 {
    public final ID artistId;
    public final ArtistEntityViewModel route;
    /**
     * Caller-supplied int; invoke ORs in 1 before it reaches L0_2.a, so flags 4 becomes 5 and
     * flags 5 stays 5.
     */
    public final int flags;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final Function0 onBack;
    public final Function1 onDone;
    public final Function1 onFollow;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final FollowTarget navigation;
    public final TrackingSinks viewModel;

    public ArtistHeaderContent(TrackingSinks viewModel, ID artistId, Function1 onFollow, Function0 onDismiss, Function1 onSelect, Function1 onChange, Function0 onRetry, Function0 onBack, FollowTarget navigation, Function1 onDone, ArtistEntityViewModel route, int flags) {
        super();
        this.viewModel = viewModel;
        this.artistId = artistId;
        this.onFollow = onFollow;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.navigation = navigation;
        this.onDone = onDone;
        this.route = route;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        L0.h_2 composer2 = (L0.h_2) composer;
        ((java.lang.Number) changed).intValue();
        // Twelve captured values are passed in a different order from the constructor's. Keep both
        // lists in step with Content, since same-typed callbacks would compile if swapped.
        ArtistEntityScreen.Content(viewModel, artistId, onFollow, onDismiss, onSelect, onChange, onRetry, onBack, navigation, onDone, route, composer2, L0_2.a(flags | 1));
        return Unit.INSTANCE;
    }
}
