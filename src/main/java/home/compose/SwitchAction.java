/*
 * A no-argument action chosen by caseIndex: 0 clears a flag through setFlag, 1 sets a state to
 * null, and any other index returns a W1.g_2 value.
 */
package home.compose;

import L0.n0_2;

import Wu.D_2;

import lv.a_2;

public final class SwitchAction implements a_2 {
    public final int caseIndex;
    public final Object target;

    public SwitchAction(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                HomeScreenKt.setFlag((n0_2) this.target, false);
                return D_2.a;
            case 1:
                ((n0_2) this.target).setValue(null);
                return D_2.a;
            default:
                // For example, a_6.y() of 3 gives 8f, while 0 or a negative value gives 0f.
                return new W1.g_2(((d0.z0_2) this.target).a_6.y() > 0 ? (float) 8 : 0);
        }
    }
}
