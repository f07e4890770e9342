/*
 * Reads and writes TicketProvider, whose only field is the string tag; the ClosedLoopInformation
 * adapter calls it through obj for the nested object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object `ClosedLoopInformationImpl_ResponseAdapter$TicketProvider` : Adapter<ClosedLoopInformation.TicketProvider> {
  val RESPONSE_NAMES: List<String> = listOf("tag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClosedLoopInformation.TicketProvider {
    var _tag: String? = null
    // Reads known fields until a name outside RESPONSE_NAMES is reached
    while (true) {
      when (reader.selectName(
          RESPONSE_NAMES
      )) {
        0 -> _tag = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a tag, missingField fails instead of building a provider, so {"tag":"x"} gives
    // TicketProvider("x") and {} fails.
    return ClosedLoopInformation.TicketProvider(
        tag = _tag ?: missingField(reader, "tag")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClosedLoopInformation.TicketProvider,
  ) {
    // Writes only the name and value; obj in the calling adapter supplies the surrounding braces.
    writer.name("tag")
    StringAdapter.toJson(writer, customScalarAdapters, value.tag)
  }
}
