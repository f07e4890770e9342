/*
 * Gives every event processed by the RudderStack client one anonymous ID that persists across
 * launches in SharedPreferences. The ID is read or created once, when the plugin is constructed,
 * and intercept stamps it onto each event. Setup and reset do nothing, so events keep this ID even
 * after reset is called.
 */
package analytics

import android.content.SharedPreferences
import androidx.core.content.edit
import com.rudderstack.sdk.kotlin.core.Analytics as RudderAnalytics
import com.rudderstack.sdk.kotlin.core.internals.models.Event as RudderEvent
import com.rudderstack.sdk.kotlin.core.internals.plugins.Plugin as RudderPlugin
import com.rudderstack.sdk.kotlin.core.internals.plugins.Plugin.PluginType
import java.util.UUID

class AnonymousIdPlugin(sharedPreferences: SharedPreferences) : RudderPlugin {
    override val pluginType: PluginType
        get() = PluginType.OnProcess

    /**
     * RudderstackManagerImpl also uses this value as the session replay device ID, so both streams
     * share one identifier.
     */
    val anonymousId = getAnonymousId(sharedPreferences)

    override fun setup(analytics: RudderAnalytics) {
        // No op
    }

    override suspend fun intercept(event: RudderEvent): RudderEvent {
        event.anonymousId = anonymousId
        return event
    }

    override fun reset() {
        // No op
    }

    private fun getAnonymousId(sharedPreferences: SharedPreferences): String {
        // A missing key yields a new random UUID, which is saved before it is returned; edit
        // applies asynchronously, so the write may finish after the first events are sent.
        return sharedPreferences.getString("rudder_anonymous_id", null) ?: run {
            val anonymousId = UUID.randomUUID().toString()
            sharedPreferences.edit {
                putString("rudder_anonymous_id", anonymousId)
            }
            anonymousId
        }
    }
}
