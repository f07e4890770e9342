/*
 * Negates its Integer argument, so 7 gives -7; a null argument throws while unboxing.
 */
package app.cover;

import kotlin.jvm.functions.Function1;

public final class NegateIntValue implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Integer.valueOf(-((Integer) obj).intValue());
    }
}
