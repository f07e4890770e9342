/*
 * Supplies a settings object mapping "All" to true, and builds a new event from fixed arguments on
 * every call.
 */
package rudderstack.connectivity

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object DefaultConfig {

    val settings = buildJsonObject {
        this.put("All", true)
    }

    fun createEmptyEvent(): Qd.g_2 = Qd.g_2("", "", Od.g_2.a)
}
