/*
 * One no-argument action with two behaviours chosen by kind. Kind 0 sets a boolean state to false,
 * and any other kind calls onOpenCurrencySelection on event callbacks.
 */
package app.autobuy.payment;

import app.eventrouter.EventContentCallbacks;

import lang.Unit;

import runtime.MutableState;

import tasks.Function0;

public final class FlagSwitchAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target must match kind: a MutableState for 0 and an EventContentCallbacks for anything
     * else. Otherwise the cast in invoke throws ClassCastException.
     */
    public FlagSwitchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((EventContentCallbacks) this.target).onOpenCurrencySelection.invoke();
                return Unit.INSTANCE;
        }
    }
}
