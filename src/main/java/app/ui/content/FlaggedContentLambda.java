/*
 * Captures an enabled flag, an a_2 and a key, and on invoke calls
 * AdditionalInfoState.flaggedContent with L0_2.a(key | 1), the caller's h_2, content and enabled.
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import lv.a_2;
import lv.o_2;

public final class FlaggedContentLambda implements o_2 {
    public final boolean enabled;
    public final a_2 content;
    public final int key;

    public FlaggedContentLambda(int key, a_2 content, boolean enabled) {
        this.enabled = enabled;
        this.content = content;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // For key 4 the value given to L0_2.a is 5; an odd key passes through unchanged.
        AdditionalInfoState.flaggedContent(L0_2.a(this.key | 1), (h_2) composer, this.content, this.enabled);
        return D_2.a;
    }
}
