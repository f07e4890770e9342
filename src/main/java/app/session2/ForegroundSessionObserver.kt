/*
 * Starts a session when the app comes back to the foreground and stops it when the app is stopped.
 * Activity and app lifecycle callbacks go to handleSessionTracking, which uses the started flag to
 * run at most once after each onStop. onStop clears that flag, records a Stopped state in the
 * SessionManager, and launches an EventSelectionHandler.
 */
package app.session2

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.ActivityLifecycleObserver
import app.lifecycle.AppLifecycleObserver
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal class ForegroundSessionObserver(
    private val sessionManager: SessionManager
) : ActivityLifecycleObserver, AppLifecycleObserver {

    /**
     * Starts as true, so no callback starts a session before the first onStop clears it.
     */
    val started = AtomicBoolean(true)

    private fun handleSessionTracking() {
        // The compareAndSet lets only the first callback after onStop through. It sets the flag
        // even when the session-id or readiness checks then fail, so later callbacks do nothing
        // until the next onStop.
        if (started.compareAndSet(false, true) && sessionManager.getSessionId() != 0L) {
            with(sessionManager) {
                if (!sessionState.isBackground && isReady()) {
                    // startSession gets wall-clock seconds, while onStop records milliseconds from
                    // elapsedRealtime.
                    val epochTimeStampSec = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                    startSession(epochTimeStampSec)
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        handleSessionTracking()
    }

    override fun onActivityStarted(activity: Activity) {
        handleSessionTracking()
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onStop(owner: LifecycleOwner) {
        // Clearing the flag first lets the next foreground callback start a session.
        started.set(false)

        // elapsedRealtime counts milliseconds since boot, not since the epoch.
        val epochTimeStampMs = SystemClock.elapsedRealtime()
        with(sessionManager) {
            sessionStateHolder.setState(
                SessionState.Stopped(
                    epochTimeStampMs
                )
            )

            launch(
                EventSelectionHandler(sessionManager, epochTimeStampMs)
            )
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        handleSessionTracking()
    }

    override fun onCreate(owner: LifecycleOwner) { handleSessionTracking() }
    override fun onPause(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
}
