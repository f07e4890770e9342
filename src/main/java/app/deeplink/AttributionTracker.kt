/*
 * Contract for an attribution service: report URL parameters together with the names of empty
 * ones, log standard and custom events, register a user flagged by first event, and reset.
 */
package app.deeplink

import com.dallaza.android.core.model.UserDetails

interface AttributionTracker {
    fun trackEvents(
        urlParams: Map<String, String?>,
        emptyParams: List<String>,
    )

    fun trackEvent(
        type: String,
        data: Map<String, Any?>,
    )

    fun trackCustomEvent(
        eventName: String,
        data: Map<String, Any?>,
    )

    fun registerUser(
        user: UserDetails,
        isFirstEvent: Boolean,
    ): Unit?

    fun reset()
}
