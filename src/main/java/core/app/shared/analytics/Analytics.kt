package core.app.shared.analytics

import app.logging.Logger2
import modules.main.core.analytics.events.catalog.Event

/** Tracks a screen's analytics events, reported by name through the app's logger. */
class Analytics(private val logger: Logger2) {
    fun track(event: Event) {
        logger.log(event.name)
    }
}
