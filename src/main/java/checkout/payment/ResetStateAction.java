/*
 * No-argument action that clears one state holder: kind 0 stores false, and any other kind stores
 * null; both return Unit.
 */
package checkout.payment;

import base.Unit;
import runtime.MutableState;
import tasks.Function0;

public final class ResetStateAction implements Function0 {
    public final MutableState state;
    public final int kind;
    public ResetStateAction(MutableState s, int k) { state = s; kind = k; }
    @Override public final Object invoke() {
        switch (kind) {
            case 0: { state.setValue(Boolean.FALSE); return Unit.INSTANCE; }
            default: { state.setValue(null); return Unit.INSTANCE; }
        }
    }
}
