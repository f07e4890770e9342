/*
 * Each call creates a new single-thread scheduled executor.
 */
package norlavo.render

import java.util.concurrent.Executors

object SchedulerFactory : () -> Any? {
    override fun invoke(): Any =
        Executors.newSingleThreadScheduledExecutor()
}
