/*
 * Runs one of two callbacks chosen by kind: kind 0 treats callback as a no-argument Action and
 * invokes it, and any other kind treats it as a Function1 and sends it the confirm-pressed view
 * action of CVC recollection.
 */
package app.checkout2;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionViewAction;

import kotlin.jvm.functions.Function1;

import tasks.Action;

import lang.AnyFunction;

import lang.UnitValue;

public final class CvcRecollectionAction implements Action {

    // Selects which of the shared actions this instance runs.
    public final int kind;
    public final AnyFunction callback;

    /**
     * kind must match the callback's real type, or the cast in invoke throws.
     */
    public CvcRecollectionAction(AnyFunction callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Action) this.callback).invoke();
                return UnitValue.INSTANCE;
            default:
                ((Function1) this.callback).invoke(CvcRecollectionViewAction.OnConfirmPressed.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }
}
