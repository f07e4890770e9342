/*
 * Waits ten seconds, then queues one FLUSH value, but only while the scope is active and an upload
 * is running.
 */
package norlavo.render

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PeriodicFlushSuspendLambda(
    private val uploader: ReplayUploader,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        flushingCoroutineScope: CoroutineScope,
    ) {
        if (flushingCoroutineScope.isActive &&
            uploader.isUploading &&
            !uploader.isClosed
        ) {
            // Held true during the wait, so calls made meanwhile skip instead of stacking timers.
            uploader.isClosed = true
            delay(10_000L)
            uploader.eventChannel.trySend(
                ConfigValue(ApiKeyValue.FLUSH, null),
            )
            uploader.isClosed = false
        }
    }
}
