package app.checkout;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.autobuy.ResultAction;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 sets FALSE and kind 1 sets TRUE. Other kinds pass ResultAction.OpenCart.INSTANCE to the
 * target Function1.
 */
public final class DialogRunner implements Function0 {
    public final int kind;
    public final Object target;

    public DialogRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ((Function1) target).invoke(ResultAction.OpenCart.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
