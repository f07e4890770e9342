/*
 * Converts the top-level data of the discovery feed query between JSON and
 * DiscoveryFeedQuery.Data. It reads or writes the single discovery field and hands that object to
 * the Discovery adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.DiscoveryFeedQuery

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object `DiscoveryFeedQuery_ResponseAdapter$Data` : Adapter<DiscoveryFeedQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("discovery")

  /**
   * Reads names until selectName reports no further match. If no discovery object appears, the
   * variable stays null and missingField throws instead of building Data.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoveryFeedQuery.Data {
    var discovery: DiscoveryFeedQuery.Discovery? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> discovery = `DiscoveryFeedQuery_ResponseAdapter$Discovery`.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return DiscoveryFeedQuery.Data(
      discovery = discovery ?: missingField(reader, "discovery")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DiscoveryFeedQuery.Data,
  ) {
    writer.name("discovery")
    `DiscoveryFeedQuery_ResponseAdapter$Discovery`.obj(false).toJson(writer, customScalarAdapters,
        value.discovery)
  }
}
