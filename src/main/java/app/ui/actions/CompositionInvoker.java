/*
 * Wraps a call to EventAlertsKt.EventTypeAlertScreen as a Function2 so it can be invoked later
 * with a Composer and an Integer key, passing the stored action, flag and state unchanged.
 */
package app.ui.actions;

import runtime.Composer;
import runtime.ComposerUtils;

import core.Unit;

import tasks.Function0;
import tasks.Function2;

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
        // The received key is only type-checked; the screen gets compositeKeyHash(1) instead.
        int key2 = ComposerUtils.compositeKeyHash(1);
        EventAlertsKt.EventTypeAlertScreen(action, flag, state, (Composer) composer, key2);
        return Unit.INSTANCE;
    }
}
