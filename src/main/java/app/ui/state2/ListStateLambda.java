/*
 * Replays ConsentLinesKt.consentLines with the stored item list and consent-state map, the h_2
 * first argument, and L0_2.a of flags with bit 1 set, so flags 0 becomes 1.
 */
package app.ui.state2;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import java.util.List;
import java.util.Map;
import lv.o_2;

public final class ListStateLambda implements o_2 {
    public final List items;
    public final Map map;
    public final int flags;

    public ListStateLambda(List items, Map consentStates, int i) {
        this.items = items;
        this.map = consentStates;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int iA = L0_2.a(this.flags | 1);
        ConsentLinesKt.consentLines(this.items, this.map, (h_2) obj, iA);
        return D_2.a;
    }
}
