/*
 * Captures two flags, an a_2 and a key, and on invoke forwards them to
 * ContentComposables.flagState, passing L0_2.a of key with its lowest bit set as the first
 * argument.
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import lv.a_2;
import lv.o_2;

public final class FlagStateContentLambda implements o_2 {
    public final boolean flagged;
    public final boolean enabled;
    public final a_2 content;
    public final int key;

    /**
     * The parameter order (key, content, flagged, enabled) is not the field order, and both flags
     * are boolean, so swapping them at a call site still compiles.
     */
    public FlagStateContentLambda(int key, a_2 content, boolean flagged, boolean enabled) {
        this.flagged = flagged;
        this.enabled = enabled;
        this.content = content;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        ContentComposables.flagState(L0_2.a(this.key | 1), (h_2) composer, this.content, this.flagged, this.enabled);
        return D_2.a;
    }
}
