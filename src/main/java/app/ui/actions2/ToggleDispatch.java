/*
 * Composable-lambda adapter that renders one DraftFileRow from the captured state, enabled flag
 * and callback when Compose calls it with a Composer and an Integer. The recompose flags are
 * always derived from the constant 1 through changedFlags, not from the caller's value.
 */
package app.ui.actions2;

import base.Unit;

import kotlin.jvm.functions.Function1;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function2;

public final class ToggleDispatch implements Function2 {
    public final SellDraftViewModel.DraftFileState state;
    public final Function1 callback;
    public final boolean enabled;

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = ComposerUtils.changedFlags(1);
        DraftFileView.DraftFileRow(this.state, this.enabled, this.callback, composer, changed);
        return Unit.INSTANCE;
    }

    public ToggleDispatch(SellDraftViewModel.DraftFileState draftFileState, boolean enabled, Function1 function1, int changed) {
        this.state = draftFileState;
        this.enabled = enabled;
        this.callback = function1;
    }
}
