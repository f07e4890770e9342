/*
 * No-argument action chosen by kind. Kind 0 sets the target state to FALSE, and any other kind
 * returns whether the target UserManager reports the user as logged out.
 */
package app.checkout2;

import app.user.currency.UserManager;

public final class ToggleStateAction implements lv.a_2 {
    public final int kind;
    public final Object target;

    public ToggleStateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // lv.a_2
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((L0.n0_2) obj).setValue(Boolean.FALSE);
                return Wu.D_2.a;
            default:
                // Returns TRUE when loggedInState holds false. The value must be a Boolean or the
                // cast fails.
                return Boolean.valueOf(!((Boolean) ((UserManager) obj).loggedInState().getValue()).booleanValue());
        }
    }
}
