package app.checkout2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.user.currency.UserManager;

public final class ToggleStateAction implements Function0 {
    public final int kind;
    public final Object target;

    public ToggleStateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function0
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.target;
        // kind 0 sets the target state to false; other kinds return the inverse of the logged-in
        // state.
        switch (kind) {
            case 0:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // loggedInState must hold a non-null Boolean, or unboxing throws.
                return Boolean.valueOf(!((Boolean) ((UserManager) obj).loggedInState().getValue()).booleanValue());
        }
    }
}
