/*
 * Replays ScreenKt.EnabledSection with the stored flag and tracker, the h_2 first argument, and
 * L0_2.a applied to flags with bit 1 set.
 */
package app.ui.state2;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import lv.o_2;
import tracking.Tracker;

public final class BooleanScreenLambda implements o_2 {
    public final boolean enabled;
    public final Tracker tracker;
    public final int flags;

    public BooleanScreenLambda(boolean enabled, Tracker tracker, int i) {
        this.enabled = enabled;
        this.tracker = tracker;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Setting the low bit changes only even values: flags 6 gives 7, and 7 stays 7.
        int iA = L0_2.a(this.flags | 1);
        ScreenKt.EnabledSection(this.enabled, this.tracker, (h_2) obj, iA);
        return D_2.a;
    }
}
