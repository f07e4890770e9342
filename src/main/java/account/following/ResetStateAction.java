/*
 * Wraps three actions in one Function0 keyed by kind. Kind 0 disables a DeepLinkResolver and
 * refreshes it, kind 1 returns the Boolean held by a y1_2, and any other kind calls setValue(null)
 * on an L0.n0_2. Only kind 1 returns something other than Unit.
 */
package account.following;

import L0.y1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Resets the resolver, reads a state or clears a state, selected by kind.
public final class ResetStateAction implements Function0 {
    public final int kind;
    public final Object target;

    public ResetStateAction(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (kind) {
            case 0:
                DeepLinkResolver state = (DeepLinkResolver) target;
                // enabled is cleared before refresh is called, so refresh runs with the resolver
                // already switched off.
                state.enabled = false;
                state.refresh();
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                Boolean value = (Boolean) ((y1_2) target).getValue();
                return value;
            default:
                ((L0.n0_2) target).setValue(null);
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
