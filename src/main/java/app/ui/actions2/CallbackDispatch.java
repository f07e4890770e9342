/*
 * No-argument action that passes the captured draft file state to the captured one-argument
 * callback and returns Unit, which lets a Function1 serve where a Function0 is expected.
 */
package app.ui.actions2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class CallbackDispatch implements Function0 {
    public final Function1 callback;
    public final SellDraftViewModel.DraftFileState state;

    public CallbackDispatch(Function1 function1, SellDraftViewModel.DraftFileState draftFileState) {
        this.callback = function1;
        this.state = draftFileState;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.state);
        return Unit.INSTANCE;
    }
}
