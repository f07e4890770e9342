/*
 * Groups a scheduled executor service with optional executor options.
 */
package app.identity.support

import java.util.concurrent.ScheduledExecutorService

internal class ExecutorConfig(
    @JvmField val executorService: ScheduledExecutorService,
    @JvmField val options: executor.ExecutorOptions?
)
