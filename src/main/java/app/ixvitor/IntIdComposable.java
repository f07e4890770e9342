/*
 * Renders StatusDialogKt.InfoMessage with a captured int and action.
 */
package app.ixvitor;

import L0.Composer;
import L0.L0_2;

import Wu.Unit;

import lv.Function0;
import lv.Function2;

public final class IntIdComposable implements Function2 {
    public final int value;
    public final Function0 action;
    public final int flags;

    /**
     * The constructor takes the int, then the flags, then the action, an order unlike that of the
     * fields and of the InfoMessage call; callers must keep it.
     */
    public IntIdComposable(int value, int flags, Function0 action) {
        this.value = value;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).intValue();
        int changedFlags = L0_2.a(flags | 1);
        StatusDialogKt.InfoMessage(value, action, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
