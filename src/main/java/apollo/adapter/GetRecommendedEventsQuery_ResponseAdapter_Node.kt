/*
 * Reads and writes a recommended event node as its __typename plus the fields of the TallaLorInfo
 * fragment. fromJson makes two passes over the same object: first it picks out __typename, then it
 * rewinds and lets the fragment adapter read the object from the start. This needs the parent to
 * hand over a buffered reader, as the Edge adapter does.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetRecommendedEventsQuery
import apollo.fragment.TallaLorInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

internal object `GetRecommendedEventsQuery_ResponseAdapter$Node`: Adapter<GetRecommendedEventsQuery.Node> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedEventsQuery.Node {
    var __typename: String? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment adapter reads the same object again from the start
    reader.rewind()
    // The fragment result is stored as it is. Since __typename is checked only in the constructor
    // arguments after this call, a missing __typename raises its error after the fragment has been
    // read.
    val info = TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.fromJson(reader, customScalarAdapters)
    return GetRecommendedEventsQuery.Node(
      __typename = __typename ?: missingField(reader, "__typename"),
      tallaLorInfo = info
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedEventsQuery.Node) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.toJson(writer, customScalarAdapters, value.tallaLorInfo)
  }
}
