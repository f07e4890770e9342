/*
 * Function1 returning the negation of its Integer: 5 gives -5, and Integer.MIN_VALUE overflows
 * back to itself.
 */
package app.cover;

import kotlin.jvm.functions.Function1;

public final class NegateInt implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Integer.valueOf(-((Integer) obj).intValue());
    }
}
