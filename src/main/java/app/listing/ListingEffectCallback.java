/*
 * Each run of this callback starts the auto-hide coroutine in the captured scope, passing it the
 * list state and mutable state held at construction. The call returns at once without waiting for
 * the coroutine, and two runs start two separate coroutines.
 */
package app.listing;

import com.dallaza.android.feature.sell.flow.listing.ListingPublishedAutoHide;

import compose.MutableState;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import lang.Unit;

import material.LazyListState;

public final class ListingEffectCallback implements tasks.Function0 {
    public final LazyListState navigator;
    public final MutableState state;
    public final CoroutineScope scope;

    public ListingEffectCallback(LazyListState lazyListState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.scope = coroutineScope;
        this.navigator = lazyListState;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, null, null, new ListingPublishedAutoHide(this.navigator, this.state, null), 3);
        return Unit.INSTANCE;
    }
}
