/*
 * Converts ClosedLoopInformation to and from JSON field by field. fromJson collects each known
 * field into a nullable local, passes the nested ticketProvider object to the TicketProvider
 * adapter and the URL to NullableStringAdapter, then builds the data class. toJson writes the
 * fields in the same order and does not open or close the enclosing object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object `ClosedLoopInformationImpl_ResponseAdapter$ClosedLoopInformation` : Adapter<ClosedLoopInformation> {
  /**
   * selectName returns the index of the matched name in this list, so 0 is ticketProvider and 1 is
   * findYourTicketsUrl; reordering the list changes the branches below.
   */
  val RESPONSE_NAMES: List<String> = listOf("ticketProvider", "findYourTicketsUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClosedLoopInformation {
    var _ticketProvider: ClosedLoopInformation.TicketProvider? = null
    var _findYourTicketsUrl: String? = null
    // Reads known fields until a name outside RESPONSE_NAMES is reached
    while (true) {
      when (reader.selectName(
          RESPONSE_NAMES
      )) {
        0 -> _ticketProvider =
            `ClosedLoopInformationImpl_ResponseAdapter$TicketProvider`.obj(false).fromJson(reader, customScalarAdapters)
        1 -> _findYourTicketsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If ticketProvider never appeared, missingField fails the parse. A missing findYourTicketsUrl
    // stays null, so {"ticketProvider":{"tag":"a"}} gives a null URL.
    return ClosedLoopInformation(
        ticketProvider = _ticketProvider ?: missingField(reader, "ticketProvider"),
        findYourTicketsUrl = _findYourTicketsUrl
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClosedLoopInformation,
  ) {
    writer.name("ticketProvider")
    `ClosedLoopInformationImpl_ResponseAdapter$TicketProvider`.obj(false).toJson(writer, customScalarAdapters, value.ticketProvider)
    writer.name("findYourTicketsUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.findYourTicketsUrl)
  }
}
