/*
 * Converts the hubs query's top-level data between JSON and DiscoveryFeedHubsQuery.Data, handing
 * the nested discovery object to the Discovery adapter wrapped in obj(false), which opens and
 * closes that object around it.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.DiscoveryFeedHubsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `DiscoveryFeedHubsQuery_ResponseAdapter$Data` : Adapter<DiscoveryFeedHubsQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoveryFeedHubsQuery.Data {
    var _discovery: DiscoveryFeedHubsQuery.Discovery? = null
    while (true) {
      // selectName returns the field's index in RESPONSE_NAMES, so 0 means discovery; any other
      // result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _discovery = `DiscoveryFeedHubsQuery_ResponseAdapter$Discovery`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A discovery field that never arrived makes missingField raise an error rather than yield
    // null.
    return DiscoveryFeedHubsQuery.Data(
       discovery = _discovery ?: missingField(reader, "discovery")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoveryFeedHubsQuery.Data) {
    writer.name("discovery")
    `DiscoveryFeedHubsQuery_ResponseAdapter$Discovery`.obj(false).toJson(writer, customScalarAdapters, value.discovery)
  }

  val RESPONSE_NAMES: List<String> = listOf("discovery")
}
