// Stand-in for the RudderStack Kotlin SDK's event (not served by any registry): one call of the
// stand-in client, with the anonymous id that analytics.AnonymousIdPlugin sets.
package com.rudderstack.sdk.kotlin.core.internals.models

import kotlinx.serialization.json.JsonObject

data class Event(
    val type: String,
    val name: String?,
    val userId: String?,
    val properties: JsonObject,
    val options: RudderOption,
) {
    var anonymousId: String? = null
}
