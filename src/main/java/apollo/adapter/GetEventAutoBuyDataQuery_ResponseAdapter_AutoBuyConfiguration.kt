/*
 * Reads and writes a holder that pairs an object's __typename with the fields of the
 * AutoBuyConfiguration fragment. fromJson makes two passes over one object. The first pass picks
 * out __typename. It then rewinds and hands the whole object to the fragment adapter, which reads
 * its own fields. toJson mirrors this: it writes __typename, then lets the fragment adapter append
 * its fields to the same object, so no begin or end object calls appear here.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventAutoBuyDataQuery
import apollo.fragment.AutoBuyConfigurationImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object `GetEventAutoBuyDataQuery_ResponseAdapter$AutoBuyConfiguration` :
  Adapter<GetEventAutoBuyDataQuery.AutoBuyConfigurationHolder> {

  /**
   * selectName answers with the index of a matched name in this list, so index 0 means __typename.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): GetEventAutoBuyDataQuery.AutoBuyConfigurationHolder {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind returns to the start of the object so the fragment adapter sees every field. This
    // depends on the object being buffered, which the obj(true) wrapper used for this adapter in
    // Node2 provides.
    reader.rewind()
    val autoBuyConfiguration =
      AutoBuyConfigurationImpl_ResponseAdapter.AutoBuyConfiguration.fromJson(
        reader, customScalarAdapters
      )
    // missingField never returns a value, so it throws; an object without __typename fails here,
    // after the fragment has already been read.
    return GetEventAutoBuyDataQuery.AutoBuyConfigurationHolder(
      __typename = __typename
        ?: missingField(
          reader, "__typename"
        ),
      autoBuyConfiguration = autoBuyConfiguration
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEventAutoBuyDataQuery.AutoBuyConfigurationHolder
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AutoBuyConfigurationImpl_ResponseAdapter.AutoBuyConfiguration.toJson(
      writer, customScalarAdapters, value.autoBuyConfiguration
    )
  }
}
