/*
 * Two-kind action: kind 0 pops a NavHostController's back stack, and any other kind sets a
 * MutableState to false. Each branch casts target to the type its kind expects, so a mismatch
 * throws ClassCastException.
 */
package app.editlisting;

import compose.MutableState;

import lang.Unit;

import navigation.NavHostController;

public final class ResetValueAction implements tasks.Function0 {
    public final int kind;
    public final Object target;

    public ResetValueAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((NavHostController) obj).popBackStack();
                return Unit.INSTANCE;
            default:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
