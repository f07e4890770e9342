/*
 * Contract for identifying a user and recording typed events with nullable-valued data.
 */
package app.deeplink

import com.dallaza.android.core.model.UserDetails

interface AnalyticsTracker {
    fun identifyUser(user: UserDetails)

    fun trackEvent(
        type: String,
        data: Map<String, Any?>,
    )
}
