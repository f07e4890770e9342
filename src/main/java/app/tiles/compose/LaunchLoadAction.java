/*
 * No-argument callback that starts a coroutine in the captured scope running an
 * ArtistsSheetDismissEffect built from the list state and the onDone callback. It returns Unit at
 * once, without waiting for that coroutine to finish.
 */
package app.tiles.compose;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import functions.Function0;

import lang.Unit;

import material.LazyListState;

public final class LaunchLoadAction implements Function0 {

    public final CoroutineScope scope;

    public final LazyListState listState;

    public final Function0 onDone;

    public LaunchLoadAction(LazyListState lazyListState, CoroutineScope coroutineScope, Function0 function0) {
        this.scope = coroutineScope;
        this.listState = lazyListState;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, null, null, new ArtistsSheetDismissEffect(this.listState, this.onDone, null), 3);
        return Unit.INSTANCE;
    }
}
