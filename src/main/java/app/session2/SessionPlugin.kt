/*
 * Pre-process plugin that adds session details to each event's context before later stages see it.
 * process reads the SessionManager built in configure, so configure must run first with storage
 * present. When a session id exists, the event gets sessionId, plus sessionStart while the state
 * is active. The state then moves to Stopped with an EventSelectionHandler launched, unless the
 * state is background.
 */
package app.session2

import android.os.SystemClock
import app.analytics.RudderAnalytics
import app.context.ContextUtils
import app.event.RudderEvent
import app.plugin.RudderPlugin
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class SessionPlugin : RudderPlugin {
    override val stage = RudderPlugin.PluginType.PreProcess

    /**
     * Assigned only in configure when storage is non-null; any earlier use throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sessionManager: SessionManager

    override suspend fun process(event: RudderEvent): RudderEvent {
        with(sessionManager) {
            // Inject the session details in context
            if (getSessionId() != 0L) {
                val session = buildJsonObject {
                    put("sessionId", getSessionId())

                    // An active state marks this event as sessionStart=true and then sets
                    // Active(isNewSession = false) on the holder.
                    if (sessionState.isActive) {
                        with(sessionManager) {
                            // Reads the holder's current value instead of the sessionState
                            // snapshot used just above.
                            if(sessionStateHolder.state.value.isActive) {
                                sessionStateHolder.setState(
                                    SessionState.Active(
                                        isNewSession = false
                                    )
                                )
                                launch(AccessConfig(sessionManager, false))
                            }
                        }
                        put("sessionStart", true)
                    }

                }

                // The merged object holds only sessionId and, for an active session, sessionStart.
                event.context = ContextUtils.merge(
                    event.context, session
                )

                // Move the session to the stopped state unless it is already in the background
                if (!sessionState.isBackground) {
                    // Runs after every event with a session id whose state is not background,
                    // stamping it with elapsedRealtime milliseconds.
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

            }
        }

        // The same event instance is returned, with its context replaced only when a session id is
        // set.
        return event
    }

    /**
     * Delegates to maybeStartSession; throws if configure has not set sessionManager.
     */
    override fun startSession() { sessionManager.maybeStartSession() }

    fun getSessionManager(): SessionManager {
       return sessionManager
    }

    override fun configure(analytics: RudderAnalytics) {
        analytics.storage?.let {
            // Build the session manager
            sessionManager = SessionManager(analytics, it.config)
        }
    }
}
