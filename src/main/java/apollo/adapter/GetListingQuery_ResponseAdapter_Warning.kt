/*
 * Converts GetListingQuery.EventWarningField to and from JSON by sharing one JSON object between
 * two adapters: this one takes __typename, then EventWarningImpl_ResponseAdapter.EventWarning
 * reads the same object again and supplies eventWarning. Writing keeps that order, emitting
 * __typename and then letting the fragment adapter add its fields to the same open object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingQuery
import apollo.fragment.EventWarningImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetListingQuery_ResponseAdapter_Warning : Adapter<GetListingQuery.EventWarningField> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.EventWarningField {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads its fields from the same object again
    reader.rewind()
    val eventWarning = EventWarningImpl_ResponseAdapter.EventWarning.fromJson(reader, customScalarAdapters)

    return GetListingQuery.EventWarningField(
      __typename = __typename ?: missingField(reader, "__typename"),
      eventWarning = eventWarning
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.EventWarningField,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.__typename)

    EventWarningImpl_ResponseAdapter.EventWarning.toJson(writer, customScalarAdapters,
        value.eventWarning)
  }
}
