/*
 * Maps the discovery object to DiscoveryFeedQuery.Discovery and back, passing the required feed to
 * the Feed adapter and the optional nearestCity to the NearestCity adapter. Fields are matched by
 * name, so their order in the JSON does not matter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.DiscoveryFeedQuery

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object `DiscoveryFeedQuery_ResponseAdapter$Discovery` :
    Adapter<DiscoveryFeedQuery.Discovery> {
  public val RESPONSE_NAMES: List<String> = listOf("feed", "nearestCity")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscoveryFeedQuery.Discovery {
    var feed: DiscoveryFeedQuery.Feed? = null
    var nearestCity: DiscoveryFeedQuery.NearestCity? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> feed = `DiscoveryFeedQuery_ResponseAdapter$Feed`.obj(false).fromJson(reader,
            customScalarAdapters)
        // obj(true) buffers the city object so the NearestCity adapter can rewind it. nullable()
        // turns a JSON null into a Kotlin null, which is accepted here, unlike a missing feed.
        1 -> nearestCity = `DiscoveryFeedQuery_ResponseAdapter$NearestCity`.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DiscoveryFeedQuery.Discovery(
      feed = feed ?: missingField(reader, "feed"),
      nearestCity = nearestCity
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DiscoveryFeedQuery.Discovery,
  ) {
    writer.name("feed")
    `DiscoveryFeedQuery_ResponseAdapter$Feed`.obj(false).toJson(writer, customScalarAdapters,
        value.feed)
    // A null nearestCity is written as a JSON null rather than left out.
    writer.name("nearestCity")
    `DiscoveryFeedQuery_ResponseAdapter$NearestCity`.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.nearestCity)
  }
}
