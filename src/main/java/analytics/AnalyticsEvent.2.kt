/*
 * Sealed set of analytics actions, so a when over it covers every case: setting or clearing the
 * user, logging screens or events with parameter maps, and attribution changes.
 */
package analytics

import com.dallaza.android.core.model.UserDetails

internal sealed class AnalyticsEvent {
    data class SetUser(val user: UserDetails, val newUser: Boolean) : AnalyticsEvent()
    data object ClearUser : AnalyticsEvent()
    data class LogScreen(val name: String, val params: Map<String, Any?>) : AnalyticsEvent()
    data class LogEvent(val name: String, val params: Map<String, Any?>) : AnalyticsEvent()
    data class IdentifyAttribution(val setProperties: Map<String, String>, val unsetKeys: List<String>) : AnalyticsEvent()
}
