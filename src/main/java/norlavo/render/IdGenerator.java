/*
 * Hands out ints from one shared AtomicInteger, created lazily by PermitsSupplier.instance.
 */
package norlavo.render;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator {
    public static final Lazy counter = LazyKt.lazy(PermitsSupplier.instance);

    /**
     * incrementAndGet returns the new value, so after the counter is set to 10 the next id is 11.
     */
    public static int nextId() {
        return ((AtomicInteger) counter.getValue()).incrementAndGet();
    }
}
