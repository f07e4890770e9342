package app.tallalor;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import v4.CloseHandler;

public final class LaunchOnScopeThunk implements Function0 {
    public final CoroutineScope scope;
    public final CloseHandler ordersViewModel;

    public LaunchOnScopeThunk(CoroutineScope scope, CloseHandler ordersViewModel) {
        // Each invocation passes a fresh ScreenEffectCoroutine to BuildersKt.launch, so no coroutine
        // instance is shared between calls.
        this.scope = scope;
        this.ordersViewModel = ordersViewModel;
    }

    @Override
    public Object invoke() {
        BuildersKt.launch$default(this.scope, null, null, new ScreenEffectCoroutine(this.ordersViewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
