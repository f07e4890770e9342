/*
 * Returns twice the Integer it receives, so 21 gives 42, while 2^30 overflows to
 * Integer.MIN_VALUE.
 */
package app.jalvavel;

import kotlin.jvm.functions.Function1;

public final class IntDoubler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        int it = ((Integer) obj).intValue();
        return Integer.valueOf(it * 2);
    }
}
