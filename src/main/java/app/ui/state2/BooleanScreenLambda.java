package app.ui.state2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import tracking.Tracker;

/**
 * Defers a call to ScreenKt.EnabledSection with a fixed enabled flag and tracker. The stored flags
 * get the low bit set.
 */
public final class BooleanScreenLambda implements Function2 {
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
        int iA = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ScreenKt.EnabledSection(this.enabled, this.tracker, (Composer) obj, iA);
        return Unit.INSTANCE;
    }
}
