/*
 * Dispatches on kind to act on target: kind 0 sets a MutableState to FALSE, kind 1 calls dismiss
 * on what Duration2.from returns for a ComposeView, and any other kind calls select(0) on a
 * TabState.
 */
package app.ui.actions;

import view.Duration2;
import runtime.MutableState;
import runtime.TabState;

import core.Unit;

import androidx.compose.ui.platform.ComposeView;

import tasks.Function0;

public final class SwitchedCallback implements Function0 {
    public final Object target;
    public final int kind;

    public SwitchedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The runtime type of target must match kind, since each branch casts it.
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                Duration2.from(((ComposeView) target)).dismiss();
                return Unit.INSTANCE;
            default:
                ((TabState) target).select(0);
                return Unit.INSTANCE;
        }
    }
}
