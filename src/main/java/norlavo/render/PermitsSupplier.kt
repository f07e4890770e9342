/*
 * Each call returns a new AtomicInteger starting at 10.
 */
package norlavo.render

import java.util.concurrent.atomic.AtomicInteger

object PermitsSupplier : Function0<Any?> {
    override fun invoke(): Any? {
        return AtomicInteger(10)
    }
}
