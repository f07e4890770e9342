/*
 * When invoked, launches a HideLoadingAfterDelay coroutine in the captured scope, passing it the
 * overlay state and the state holder. It returns Unit at once without waiting for that coroutine.
 */
package originalprice;

import material.OverlayState;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import runtime.MutableState;

import base.Unit;

import tasks.Function0;

// Launch coroutine action - () -> Unit
public final class LaunchCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final OverlayState viewModel;
    public final MutableState stateHolder;

    /**
     * Constructor parameter order (viewModel, scope, stateHolder) differs from field order.
     */
    public LaunchCoroutineAction(OverlayState viewModel, CoroutineScope scope, MutableState stateHolder) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        HideLoadingAfterDelay continuation = new HideLoadingAfterDelay(viewModel, stateHolder, null);
        BuildersKt.launch(scope, null, null, continuation, 3);
        return Unit.INSTANCE;
    }
}
