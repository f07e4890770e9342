// Stand-in for the RudderStack Kotlin SDK's core client (com.rudderstack.sdk.kotlin, not served by any
// registry): only the members analytics.RudderstackManagerImpl and its plugin call. No data plane can
// be reached here, so each call is kept in [events], after the plugins have enriched it.
package com.rudderstack.sdk.kotlin.core

import com.rudderstack.sdk.kotlin.core.internals.models.Event
import com.rudderstack.sdk.kotlin.core.internals.models.RudderOption
import com.rudderstack.sdk.kotlin.core.internals.plugins.Plugin
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject

open class Analytics {
    private val plugins = mutableListOf<Plugin>()

    /** Every event sent, in order. */
    val events = mutableListOf<Event>()

    /** Set by identify and alias, cleared by reset. */
    var userId: String? = null
        private set

    fun addPlugin(plugin: Plugin) {
        plugins += plugin
        plugin.setup(this)
    }

    fun track(name: String, properties: JsonObject = JsonObject(emptyMap()), options: RudderOption = RudderOption()) =
        send(Event("track", name, userId, properties, options))

    fun screen(screenName: String, properties: JsonObject = JsonObject(emptyMap()), options: RudderOption = RudderOption()) =
        send(Event("screen", screenName, userId, properties, options))

    fun identify(userId: String, traits: JsonObject = JsonObject(emptyMap()), options: RudderOption = RudderOption()) {
        this.userId = userId
        send(Event("identify", null, userId, traits, options))
    }

    fun alias(newId: String, options: RudderOption = RudderOption()) {
        val previousId = userId
        userId = newId
        send(Event("alias", previousId, newId, JsonObject(emptyMap()), options))
    }

    /** Forgets the user, and lets each plugin forget what it holds. */
    fun reset() {
        userId = null
        plugins.forEach { it.reset() }
    }

    /** Nothing is queued for a server here, so there is nothing to send. */
    fun flush() {}

    private fun send(event: Event) {
        val enriched = runBlocking {
            plugins.fold(event as Event?) { current, plugin -> current?.let { plugin.intercept(it) } }
        }
        if (enriched != null) events += enriched
    }
}
