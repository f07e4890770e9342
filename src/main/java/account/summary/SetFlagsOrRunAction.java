/*
 * Runs one of two actions chosen by $kind. Kind 0 sets the n0_2 state $p1 to true and $p2 to
 * false. Any other kind invokes $p2 only when j() on the controller in $p1 returns false.
 */
package account.summary;

import L0.n0_2;

import Wu.D_2;

public final class SetFlagsOrRunAction implements lv.a_2 {

    public final int $kind;
    public final Object $p1;
    public final Object $p2;

    public SetFlagsOrRunAction(int kind, Object p1, Object p2) {
        this.$kind = kind;
        this.$p1 = p1;
        this.$p2 = p2;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                ((n0_2) this.$p1).setValue(Boolean.valueOf(true));
                ((n0_2) this.$p2).setValue(Boolean.valueOf(false));
                break;
            default:
                n4.E_2 navController = (n4.X_2) this.$p1;
                // For example, if j() returns true, nothing runs. If it returns false, $p2 is
                // invoked once.
                if (!navController.j()) {
                    ((lv.a_2) this.$p2).invoke();
                }
                break;
        }
        return D_2.a;
    }
}
