/*
 * Maps an integer code to one of three callbacks: report the email draft source, flip a Boolean
 * state, or return the target as a string.
 */
package app.sell.flow;

import com.dallaza.android.core.model.sell.Draft;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.MutableState;

import tasks.Function0;

public final class ActionRunner4 implements Function0 {
    public final int action;
    public final Object target;

    public ActionRunner4(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ((Function1) this.target).invoke(Draft.DraftSource.EMAIL);
                break;
            case 1:
                MutableState state = (MutableState) this.target;
                // Negates the stored Boolean; a null value would throw when it is unboxed.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                break;
            default:
                // This code returns the target string instead of Unit.
                return (String) this.target;
        }
        return Unit.INSTANCE;
    }
}
