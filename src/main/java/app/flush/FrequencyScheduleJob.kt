/*
 * Flushes on a fixed period: it waits one period, calls the flusher, and repeats while the scope
 * is active. A non-positive period returns without flushing.
 */
package app.flush

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class FrequencyScheduleJob(
    private val scope: CoroutineScope,
    private val policy: FrequencyFlushPolicy,
    private val flusher: Md.b_2
) {
    suspend fun run() {
        val frequencyMillis = policy.frequencyMillis
        if (frequencyMillis <= 0L) return

        delay(frequencyMillis)
        while (true) {
            flusher.b()
            // The check comes after the flush, so the flush that runs before stopping still
            // completes.
            if (!scope.isActive) return
            delay(frequencyMillis)
        }
    }
}
