package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CompositionInvoker implements Function2 {
    public final Function0 action;
    public final Envelope state;
    public final boolean flag;

    public CompositionInvoker(Function0 action, boolean flag, Envelope state, int key) {
        this.action = action;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object key) {
        ((Integer) key).getClass();
        // Built from the constant 1, so every call passes the same value.
        int key2 = RecomposeScopeImplKt.updateChangedFlags(1);
        EventAlertsKt.EventTypeAlertScreen(action, flag, state, (Composer) composer, key2);
        return Unit.INSTANCE;
    }
}
