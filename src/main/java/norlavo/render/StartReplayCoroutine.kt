/*
 * Starts replay at most once. The lock on startMutex serializes concurrent callers, and because
 * isStarted is checked inside the lock, later calls do nothing.
 */
package norlavo.render

import com.amplitude.android.norlavo.NorlaVo
import kotlinx.coroutines.sync.withLock

internal suspend fun startReplayCoroutine(replay: NorlaVo) {
    replay.startMutex.withLock {
        if (!replay.isStarted) {
            replay.norlaVoLogger.debug("starting...")
            replay.attachAllListeners()
            replay.isStarted = true
        }
    }
}
