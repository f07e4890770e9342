/*
 * Converts the top-level payout object between JSON and the Payout model, sending each nested
 * object to the adapters in this package and scalars to the library, ID and enum adapters.
 * fromJson scans the object once, keeping the last value seen for each key, then checks nine
 * required fields before it builds the result; predictedPayoutArrivalDate, description and
 * failedReason may stay null. The nested adapters that rewind the reader, event and
 * totalPriceSeller, are wrapped with obj(true) so their objects are buffered, while buyer uses
 * obj(false). toJson writes all twelve keys in list order.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.FailedReasonEnum
import app.graphql.PayoutState
import apollo.type.adapter.FailedReason_ResponseAdapter
import apollo.type.adapter.PayoutState_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object PayoutImpl_ResponseAdapter_Payout : Adapter<Payout> {
  /**
   * selectName returns the position in this list, so "label" yields 4 and lands in the branch that
   * assigns label. Adding a key means adding a matching branch at the same index.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "state", "createdAt", "predictedPayoutArrivalDate", "label", "description", "statusName", "failedReason", "event", "amountOfTickets", "buyer", "totalPriceSeller")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Payout {
    var id: ID? = null
    var state: PayoutState? = null
    var createdAt: OffsetDateTime? = null
    var predictedPayoutArrivalDate: OffsetDateTime? = null
    var label: String? = null
    var description: String? = null
    var statusName: String? = null
    var failedReason: FailedReasonEnum? = null
    var event: Payout.Event? = null
    var amountOfTickets: Int? = null
    var buyer: Payout.Buyer? = null
    var totalPriceSeller: Payout.TotalPriceSeller? = null

    // The loop ends on any result outside 0..11, and keys not in the list never set a variable.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> state = PayoutState_ResponseAdapter.fromJson(reader, customScalarAdapters)
        2 -> createdAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        // Unlike createdAt, this timestamp is read through nullable(), so a JSON null is accepted
        // and stored as null.
        3 -> predictedPayoutArrivalDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> statusName = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> failedReason = FailedReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the event object because its adapter calls rewind to reread it for the
        // date info fragment.
        8 -> event = PayoutImpl_ResponseAdapter_Event.obj(true).fromJson(reader, customScalarAdapters)
        9 -> amountOfTickets = IntAdapter.fromJson(reader, customScalarAdapters)
        // The buyer adapter reads its object only once, so no buffering is needed.
        10 -> buyer = PayoutImpl_ResponseAdapter_Buyer.obj(false).fromJson(reader, customScalarAdapters)
        11 -> totalPriceSeller = PayoutImpl_ResponseAdapter_TotalPriceSeller.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The checks run in this order and stop at the first absent field, so a response missing both
    // id and label is reported as missing id.
    if (id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }
    if (state == null) {
      missingField(reader, "state")
      throw NullPointerException()
    }
    if (createdAt == null) {
      missingField(reader, "createdAt")
      throw NullPointerException()
    }
    if (label == null) {
      missingField(reader, "label")
      throw NullPointerException()
    }
    if (statusName == null) {
      missingField(reader, "statusName")
      throw NullPointerException()
    }
    if (event == null) {
      missingField(reader, "event")
      throw NullPointerException()
    }
    if (amountOfTickets == null) {
      missingField(reader, "amountOfTickets")
      throw NullPointerException()
    }
    if (buyer == null) {
      missingField(reader, "buyer")
      throw NullPointerException()
    }
    if (totalPriceSeller == null) {
      missingField(reader, "totalPriceSeller")
      throw NullPointerException()
    }

    // The checks above guarantee that every !! holds, and the optional fields pass through as
    // read, possibly null.
    return Payout(
    id = id!!,
    state = state!!,
    createdAt = createdAt!!,
    predictedPayoutArrivalDate = predictedPayoutArrivalDate,
    label = label!!,
    description = description,
    statusName = statusName!!,
    failedReason = failedReason,
    event = event!!,
    amountOfTickets = amountOfTickets!!,
    buyer = buyer!!,
    totalPriceSeller = totalPriceSeller!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Payout
  ) {
    // Keys are written in the same order as RESPONSE_NAMES. This method writes only the fields,
    // not the surrounding braces.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("state")
    PayoutState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("createdAt")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("predictedPayoutArrivalDate")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.predictedPayoutArrivalDate)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("statusName")
    StringAdapter.toJson(writer, customScalarAdapters, value.statusName)
    writer.name("failedReason")
    FailedReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.failedReason)
    writer.name("event")
    // This uses the same obj(true) wrapping as fromJson, so the event and its fragment fields are
    // written inside one nested object.
    PayoutImpl_ResponseAdapter_Event.obj(true).toJson(writer, customScalarAdapters, value.event)
    writer.name("amountOfTickets")
    IntAdapter.toJson(writer, customScalarAdapters, value.amountOfTickets)
    writer.name("buyer")
    PayoutImpl_ResponseAdapter_Buyer.obj(false).toJson(writer, customScalarAdapters, value.buyer)
    writer.name("totalPriceSeller")
    PayoutImpl_ResponseAdapter_TotalPriceSeller.obj(true).toJson(writer, customScalarAdapters, value.totalPriceSeller)
  }
}
