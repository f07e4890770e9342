/*
 * Stops a running replay while holding startMutex: it detaches listeners, flushes, then clears
 * isStarted.
 */
package norlavo.render

import com.amplitude.android.norlavo.NorlaVo

suspend fun NorlaVo.stopReplay() {
    val mutex = this.startMutex
    mutex.lock()
    try {
        // Checked while holding the lock, so a repeated or concurrent stop does nothing once the
        // replay is stopped.
        if (this.isStarted) {
            this.norlaVoLogger.configuredLogger?.debug("stopping...")
            this.detachAllListeners()
            this.flush()
            this.isStarted = false
        }
    } finally {
        mutex.unlock()
    }
}
