/*
 * Shared lazy value whose initializer, Sha256Provider.INSTANCE, runs on the first getValue call.
 */
package norlavo.render;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DefaultCounterHolder {
    public static final Lazy value = LazyKt.lazy(Sha256Provider.INSTANCE);
}
