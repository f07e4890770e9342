/*
 * Renders ConversationsUi.StatusIndicator from the enabled flag given at construction, the h_2
 * first argument, and the value L0_2.a returns for 1.
 */
package app.conversations3;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import lv.o_2;

public final class ActionLambda implements o_2 {
    public final boolean enabled;

    public ActionLambda(boolean enabled, int i) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int iA = L0_2.a(1);
        ConversationsUi.StatusIndicator(this.enabled, (h_2) obj, iA);
        return D_2.a;
    }
}
