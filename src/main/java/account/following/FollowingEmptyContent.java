/*
 * Holds three callbacks and, when called as a two-argument composable lambda, renders the connect
 * composable in UserFollowingScreenKt with them, in the same order, on the given composer.
 */
package account.following;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import L0.L0_2;

public final class FollowingEmptyContent implements Function2 {
    public final Function0 onLoad;
    public final Function0 onError;
    public final Function0 onDone;

    public FollowingEmptyContent(Function0 onLoad, Function0 onError, Function0 onDone, int changed) {
        super();
        this.onLoad = onLoad;
        this.onError = onError;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        L0.h_2 composer2 = (L0.h_2) composer;
        ((java.lang.Number) changed).intValue();
        // The last argument is always L0_2.a(1), whatever changed value the caller passes.
        UserFollowingScreenKt.SpotifyConnect(onLoad, onError, onDone, composer2, L0_2.a(1));
        return Unit.INSTANCE;
    }
}
