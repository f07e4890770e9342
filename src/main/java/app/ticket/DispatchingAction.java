/*
 * One callback class serving two unrelated actions, picked by the int passed in. Type 0 sets a
 * MutableState to false; any other type finishes an AccountVerificationDoneActivity.
 */
package app.ticket;

import com.dallaza.android.feature.userdetails.verification.AccountVerificationDoneActivity;

import runtime.MutableState;

import lang.Unit;

import tasks.Function0;

public final class DispatchingAction implements Function0 {
    public final Object actionTarget;
    public final int actionType;

    public DispatchingAction(Object target, int type) {
        this.actionType = type;
        this.actionTarget = target;
    }

    @Override
    public final Object invoke() {
        int type = this.actionType;
        Object target = this.actionTarget;
        // The target's class must match the type code. A mismatch throws ClassCastException when
        // the callback runs, not when it is built.
        switch (type) {
            case 0:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((AccountVerificationDoneActivity) target).finish();
                return Unit.INSTANCE;
        }
    }
}
