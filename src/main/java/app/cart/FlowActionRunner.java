/*
 * Kind-selected no-argument callback over one untyped target. Kind 0 clears a MutableState to
 * null, and kind 1 asks a DorsaVelOverviewViewModel to refresh. Any other kind disposes the holder
 * that Duration2.requireHolder returns for a ComposeView.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;

import app.tracking2.Duration2;

public final class FlowActionRunner implements Function0 {
    private final int kind;
    /**
     * Its runtime type must match the kind; a mismatch shows up only as a ClassCastException
     * inside invoke.
     */
    private final Object target;

    public FlowActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) this.target).setValue(null);
                return Unit.INSTANCE;
            case 1:
                ((DorsaVelOverviewViewModel) this.target).refresh();
                return Unit.INSTANCE;
            default:
                // The holder is looked up on every invoke, not at construction.
                Duration2.requireHolder((ComposeView) this.target).dispose();
                return Unit.INSTANCE;
        }
    }
}
