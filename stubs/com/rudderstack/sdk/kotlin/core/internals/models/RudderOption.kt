// Stand-in for the RudderStack Kotlin SDK's per-event options (not served by any registry): the
// integrations object that analytics.RudderstackManagerImpl sets.
package com.rudderstack.sdk.kotlin.core.internals.models

import kotlinx.serialization.json.JsonObject

data class RudderOption(val integrations: JsonObject = JsonObject(emptyMap()))
