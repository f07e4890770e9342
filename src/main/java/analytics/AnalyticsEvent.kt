/*
 * Closed set of analytics commands that RudderstackManagerImpl queues and handles one at a time in
 * its collector, which switches on the subtype to pick the SDK call; ClearUser carries no data.
 */
package analytics

import com.dallaza.android.core.model.UserDetails

internal sealed class AnalyticsEvent {
    data class LogEvent(val name: String, val params: Map<String, Any?>) : AnalyticsEvent()
    data class LogScreen(val name: String, val params: Map<String, Any?>) : AnalyticsEvent()
    data class SetUser(val user: UserDetails, val newUser: Boolean) : AnalyticsEvent()
    data class IdentifyAttribution(
        val setProperties: Map<String, String?>,
        val unsetKeys: List<String>,
    ) : AnalyticsEvent()
    data object ClearUser : AnalyticsEvent()
}
