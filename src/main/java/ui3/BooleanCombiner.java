/*
 * Combines two Booleans as first AND (bypass OR second). With bypass true the second value is
 * ignored, so (true, false) gives true; otherwise both values must be true.
 */
package ui3;

import kotlin.jvm.functions.Function2;

public final class BooleanCombiner implements Function2 {
    public final boolean bypass;

    public BooleanCombiner(boolean bypass) {
        this.bypass = bypass;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        return Boolean.valueOf(booleanValue && (this.bypass || booleanValue2));
    }
}
