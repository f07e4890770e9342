/*
 * Kotlin Function0 that returns the current wall-clock time in milliseconds, boxed as a Long, on
 * each call.
 */
package app.cache3;

import kotlin.jvm.functions.Function0;

public final class ClockMillisSupplier implements Function0<Long> {
    @Override
    public final Long invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
