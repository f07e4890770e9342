/*
 * A no-argument action that may launch an AttachTicketDismissJob in the captured coroutine scope,
 * built from the captured list state and action. The screen state read here is the one captured at
 * construction, so this instance never sees later screen changes.
 */
package app.feature.flow;

import base.Unit;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import material.LazyListState;

public final class ConditionalLaunchAction implements tasks.Function0 {
    public final tasks.Function0 action;
    public final CoroutineScope scope;
    public final LazyListState state;
    public final SellDraftViewModel.ScreenState state2;

    public ConditionalLaunchAction(SellDraftViewModel.ScreenState screenState, CoroutineScope coroutineScope, LazyListState lazyListState, tasks.Function0 function0) {
        this.state2 = screenState;
        this.scope = coroutineScope;
        this.state = lazyListState;
        this.action = function0;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        SellDraftViewModel.ScreenState screenState = this.state2;
        // Launch the job unless the content is already being submitted
        if (!(screenState instanceof SellDraftViewModel.ScreenState.ContentState) || !((SellDraftViewModel.ScreenState.ContentState) screenState).isSubmitting) {
            // Any state other than ContentState also launches, because the first test is already
            // true. Only a ContentState with isSubmitting true skips the launch.
            CoroutineLauncher.launch(this.scope, null, null, new AttachTicketDismissJob(this.state, this.action, null), 3);
        }
        return Unit.INSTANCE;
    }
}
