/*
 * Each time it is invoked, launches an AuthenticateBottomSheetDismissEffect in the given scope
 * with the sheet state and the follow-up action. The action is not called here; it is only handed
 * to the effect.
 */
package app.signin;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import lang.Unit;

import material.LazyListState;

import tasks.Function0;

public final class LaunchSaveCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final LazyListState sheetState;
    public final Function0 action;

    public LaunchSaveCoroutineAction(LazyListState sheetState, CoroutineScope scope, Function0 action) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch$default(this.scope, null, null, new AuthenticateBottomSheetDismissEffect(this.sheetState, this.action, null), 3);
        return Unit.INSTANCE;
    }
}
