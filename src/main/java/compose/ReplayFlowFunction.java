/*
 * Wraps a flag and a content function as a two-argument callback that takes a Composer and passes
 * both stored values on to d1.N_2.a each time it runs.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReplayFlowFunction implements Function2 {
    public final boolean enabled;

    public final Function2 content;

    public ReplayFlowFunction(boolean z, Function2 function2, int i3) {
        this.enabled = z;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast or its getClass check
        // throws. Its value is not passed on.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        d1.N_2.a(this.enabled, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
