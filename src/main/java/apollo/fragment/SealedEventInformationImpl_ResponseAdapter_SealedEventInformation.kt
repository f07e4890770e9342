/*
 * Converts SealedEventInformation to and from JSON. fromJson fills locals by field index and hands
 * the nested ticketProvider object to the TicketProvider adapter. It builds the data class only
 * after that step. toJson writes the same two fields in the same order. Neither method opens or
 * closes the enclosing object, so the caller must do that.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object SealedEventInformationImpl_ResponseAdapter_SealedEventInformation : Adapter<SealedEventInformation> {
  /**
   * Positions matter here. Index 0 and index 1 match the when branches below, so reordering this
   * list would send a name to the wrong adapter.
   */
  val RESPONSE_NAMES: List<String> = listOf(*arrayOf("ticketProvider", "findYourTicketsUrl")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SealedEventInformation {
    var ticketProvider: SealedEventInformation.TicketProvider2? = null
    var findYourTicketsUrl: String? = null
    // Reads known fields until a name outside RESPONSE_NAMES ends the object
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ticketProvider = SealedEventInformationImpl_ResponseAdapter_TicketProvider.obj(false).fromJson(reader, customScalarAdapters)
        1 -> findYourTicketsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without ticketProvider makes parsing fail instead of giving a partial object. A
    // missing findYourTicketsUrl just stays null.
    if (ticketProvider == null) {
      missingField(reader, "ticketProvider")
      throw NullPointerException()
    }
    return SealedEventInformation(
            ticketProvider = ticketProvider,
            findYourTicketsUrl = findYourTicketsUrl
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SealedEventInformation) {
    writer.name("ticketProvider")
    SealedEventInformationImpl_ResponseAdapter_TicketProvider.obj(false).toJson(writer, customScalarAdapters, value.ticketProvider)
    writer.name("findYourTicketsUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.findYourTicketsUrl)
  }
}
