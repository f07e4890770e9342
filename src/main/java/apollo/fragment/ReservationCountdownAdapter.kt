/*
 * Converts Checkout.ReservationCountdown to and from JSON. It reads __typename in a first pass,
 * then rewinds the reader so ReservationCountdownImpl_ResponseAdapter_ReservationCountdown can
 * parse the same object into reservationCountdown. Writing mirrors this, with both parts emitted
 * into one object that the caller has opened.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

public object ReservationCountdownAdapter : Adapter<Checkout.ReservationCountdown> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Checkout.ReservationCountdown {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The nested adapter needs the object from its start, including fields the loop has already
    // passed.
    reader.rewind()
    val reservationCountdown =
        ReservationCountdownImpl_ResponseAdapter_ReservationCountdown.fromJson(reader,
        customScalarAdapters)
    // missingField throws when __typename was absent, so the constructor is reached only with a
    // non-null type name.
    return Checkout.ReservationCountdown(
      __typename = __typename ?: missingField(reader, "__typename"),
      reservationCountdown = reservationCountdown
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.ReservationCountdown,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // It writes its fields right after __typename, inside the same object.
    ReservationCountdownImpl_ResponseAdapter_ReservationCountdown.toJson(writer,
        customScalarAdapters, value.reservationCountdown)
  }
}
