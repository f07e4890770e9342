/*
 * Holds an expandable action scope, an enabled flag and a dismiss callback, and on each call with
 * a composer draws FormComponents.ScopeComponent again with them.
 */
package app.otp;

import L0.Composer;
import L0.L0_2;
import Wu.Unit;
import kotlin.jvm.functions.Function1;
import lv.Function2;

public final class ScopeLambda implements Function2 {
    public final ExpandableState.ExpandableAction scope;
    public final boolean enabled;
    public final Function1 onDismiss;

    public ScopeLambda(ExpandableState.ExpandableAction scope, boolean enabled, Function1 onDismiss, int flags) {
        this.scope = scope;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        changed.getClass();
        // The bits are L0_2.a(1) on every call, independent of the stored fields.
        int bits = L0_2.a(1);
        FormComponents.ScopeComponent(scope, enabled, onDismiss, c, bits);
        return Unit.INSTANCE;
    }
}
