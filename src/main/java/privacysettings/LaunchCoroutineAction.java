/*
 * No-argument action that starts a coroutine in the captured scope to run
 * PrivacyLevelSelectSuspend. The coroutine gets the sheet state, level callback, chosen privacy
 * level and loading state. invoke returns at once without waiting for the coroutine.
 */
package privacysettings;

import components.LazyListState;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import runtime.MutableState;

import social.PrivacyLevel;

import tasks.Function0;

public final class LaunchCoroutineAction implements Function0 {

    public final CoroutineScope scope;
    public final LazyListState sheetState;
    public final Function1 onLevelSelected;
    public final PrivacyLevel level;
    public final MutableState isLoading;

    public LaunchCoroutineAction(PrivacyLevel privacyLevel, LazyListState lazyListState, CoroutineScope coroutineScope, MutableState mutableState, Function1 onLevelSelected) {
        this.scope = coroutineScope;
        this.sheetState = lazyListState;
        this.onLevelSelected = onLevelSelected;
        this.level = privacyLevel;
        this.isLoading = mutableState;

    }

    @Override
    public final Object invoke() {
        LaunchCoroutineAction coro = this;
        // The mask 3 leaves both the context and start arguments at their defaults, so the
        // coroutine runs in the scope's own context. A new suspend block is built on every call.
        BuildersKt.launch$default(coro.scope, null, null,
                new PrivacyLevelSelectSuspend(
                        coro.sheetState, coro.onLevelSelected, coro.level, coro.isLoading, null),
                3, null);
        return Unit.INSTANCE;
    }
}
