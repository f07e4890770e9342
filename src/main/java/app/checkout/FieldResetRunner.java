package app.checkout;

import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Kind 1 writes an empty string, so its target must be a text state, not a Boolean one. Any kind
 * above 2 calls popBackStack() on NavHostController.
 */
public final class FieldResetRunner implements Function0 {
    public final int kind;
    public final Object target;

    public FieldResetRunner(Object target, int kind) {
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
                ((MutableState) target).setValue("");
                return Unit.INSTANCE;
            case 2:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ((NavHostController) target).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
