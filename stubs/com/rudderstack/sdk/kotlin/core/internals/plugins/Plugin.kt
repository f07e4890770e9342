// Stand-in for the RudderStack Kotlin SDK's plugin interface (not served by any registry): the members
// analytics.AnonymousIdPlugin overrides. The stand-in client runs every plugin on every event.
package com.rudderstack.sdk.kotlin.core.internals.plugins

import com.rudderstack.sdk.kotlin.core.Analytics
import com.rudderstack.sdk.kotlin.core.internals.models.Event

interface Plugin {
    enum class PluginType { PreProcess, OnProcess, Terminal }

    val pluginType: PluginType

    fun setup(analytics: Analytics)

    /** The event to pass on, or null to drop it. */
    suspend fun intercept(event: Event): Event?

    fun reset()
}
