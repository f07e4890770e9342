/*
 * Reads and writes the discovery object, whose only field is the hubs array; obj(false) handles
 * each element's object and list() the array around them, and each element is converted by the Hub
 * adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.DiscoveryFeedHubsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `DiscoveryFeedHubsQuery_ResponseAdapter$Discovery` : Adapter<DiscoveryFeedHubsQuery.Discovery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoveryFeedHubsQuery.Discovery {
    var _hubs: List<DiscoveryFeedHubsQuery.Hub>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If hubs appears more than once, the later array replaces the earlier one.
        0 -> _hubs = `DiscoveryFeedHubsQuery_ResponseAdapter$Hub`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty array still counts as present; only a missing hubs field reaches missingField.
    return DiscoveryFeedHubsQuery.Discovery(
       hubs = _hubs ?: missingField(reader, "hubs")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoveryFeedHubsQuery.Discovery) {
    writer.name("hubs")
    `DiscoveryFeedHubsQuery_ResponseAdapter$Hub`.obj(false).list().toJson(writer, customScalarAdapters, value.hubs)
  }

  val RESPONSE_NAMES: List<String> = listOf("hubs")
}
