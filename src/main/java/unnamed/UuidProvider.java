/*
 * Supplies a new random UUID string each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UuidProvider implements Function0 {
    @Override
    public final Object invoke() {
        return java.util.UUID.randomUUID().toString();
    }
}
