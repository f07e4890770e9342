/*
 * Three reset-style actions in one no-argument callable, chosen by kind. Kind 0 calls a
 * one-argument callback with null, kind 1 sets a Compose boolean state to false, and any other
 * kind calls a no-argument callback. Each branch returns Unit and drops whatever the callback
 * returned.
 */
package app.norvenia;

import compose.MutableState;
import lang.Unit;

import kotlin.jvm.functions.Function1;

import tasks.Function0;

public final class FlagResetAction implements Function0 {
    public final int kind;
    public final Object target;

    public FlagResetAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function1) obj).invoke(null);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
