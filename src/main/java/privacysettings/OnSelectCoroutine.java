/*
 * One-argument callback that type-checks its Boolean argument and then launches
 * SelectFollowersEffect in the captured scope. The effect gets the sheet state, level callback and
 * loading state, and invoke returns before the coroutine finishes.
 */
package privacysettings;

import components.LazyListState;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import runtime.MutableState;

public final class OnSelectCoroutine implements Function1 {

    public final CoroutineScope scope;
    public final LazyListState sheetState;
    public final Function1 onLevelSelected;
    public final MutableState isLoading;

    public OnSelectCoroutine(CoroutineScope coroutineScope, LazyListState lazyListState, Function1 onLevelSelected, MutableState mutableState) {
        this.scope = coroutineScope;
        this.sheetState = lazyListState;
        this.onLevelSelected = onLevelSelected;
        this.isLoading = mutableState;

    }

    @Override
    public final Object invoke(Object p0) {

        ((Boolean) p0).getClass();
        // A new effect is built on each call, so repeated calls launch separate coroutines.
        SelectFollowersEffect effects = new SelectFollowersEffect(
                this.sheetState, this.onLevelSelected, this.isLoading, null);
        // The mask 3 keeps the scope's context and the default start.
        BuildersKt.launch$default(this.scope, null, null, effects, 3, null);
        return Unit.INSTANCE;
    }
}
