/*
 * Captures the arguments of ProfileFollowingFollowersKt.ProfileFollowingFollowers and calls it
 * again with them whenever invoked with a Composer and an Int, returning Unit. The index, title,
 * both callbacks, the view model and the defaults mask sit in final fields, so every call passes
 * identical values.
 */
package app.profile.events;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

// ProfileFollowingFollowers composable wrapper - (Composer, Int) -> Unit
public final class ParameterizedLambdaF2 implements Function2 {
    public final int index;
    public final String title;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final FollowingFollowersViewModel uiState;
    public final int defaults;

    public ParameterizedLambdaF2(int index, String title, Function0 onDismiss, Function1 onSelect, FollowingFollowersViewModel uiState, int changed, int defaults) {
        this.index = index;
        this.title = title;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.uiState = uiState;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer localInt = (Integer) p1;
        localInt.intValue();
        // The constant 7 goes to updateChangedFlags on every call, whatever Int the caller
        // supplies. Defaults reaches the callee unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        ProfileFollowingFollowersKt.ProfileFollowingFollowers(index, title, onDismiss, onSelect, uiState, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
