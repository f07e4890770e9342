/*
 * Measures elapsed uptime per key: start stores the current uptime reading, and stop removes it
 * and returns the difference as a millisecond duration, or null when the key was not started.
 */
package app.di3

import android.os.SystemClock
import timing.Duration2
import timing.DurationCompanion
import timing.DurationUnit

internal class StopwatchRegistry : CloseHandler {
    val starts = mutableMapOf<CloseHandler.Key, Long>()

    override fun start(key: CloseHandler.Key) {
        starts[key] = SystemClock.uptimeMillis()
    }

    override fun stop(key: CloseHandler.Key): DurationCompanion? {
        return starts.remove(key)?.let {
            DurationCompanion(Duration2.toDuration(SystemClock.uptimeMillis() - it, DurationUnit.MILLISECONDS))
        }
    }

    companion object {
        val shared = StopwatchRegistry()
    }
}
