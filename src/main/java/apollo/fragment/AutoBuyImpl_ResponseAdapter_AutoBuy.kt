/*
 * Converts the JSON object for an AutoBuy fragment into an AutoBuy value, and writes one back in
 * the same shape. fromJson stores each known field in a local nullable variable as the reader
 * reaches its name, then checks the required ones and builds AutoBuy. Nested objects go to the
 * sibling adapters for MaximumPricePerTicket, EventType and Event, and scalars go to the shared
 * ID, Int, Boolean, date-time, status and payment-method adapters. toJson writes the same eleven
 * names in a fixed order but never begins or ends an object, so its caller must open and close one
 * around it.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.AutoBuyStatus
import app.graphql.PaymentMethodType2
import apollo.type.adapter.AutoBuyPaymentMethodName_ResponseAdapter
import apollo.type.adapter.AutoBuyStatus_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object AutoBuyImpl_ResponseAdapter_AutoBuy : Adapter<AutoBuy> {
  /**
   * Each name's position is the index that selectName returns, and the when branches below depend
   * on it: index 4 is maximumPricePerTicket and index 8 is paymentMethod. Reordering or inserting
   * a name without renumbering the branches would put values into the wrong variables.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "amount",
    "buyAtOnce",
    "remainingAmount",
    "maximumPricePerTicket",
    "status",
    "createdAt",
    "expireSecondsBeforeStart",
    "paymentMethod",
    "eventType",
    "event"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): AutoBuy {
    var id: ID? = null
    var amount: Int? = null
    var buyAtOnce: Boolean? = null
    var remainingAmount: Int? = null
    var maximumPricePerTicket: AutoBuy.MaximumPricePerTicket? = null
    var status: AutoBuyStatus? = null
    var createdAt: OffsetDateTime? = null
    var expireSecondsBeforeStart: Int? = null
    var paymentMethod: PaymentMethodType2? = null
    var eventType: AutoBuy.EventType? = null
    var event: AutoBuy.Event? = null
    // Each pass handles one field, and the names may arrive in any order. An index not covered by
    // a branch ends the loop, and any field that never appeared is left null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> buyAtOnce = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> remainingAmount = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) is the buffered form, which the MaximumPricePerTicket adapter needs because it
        // rewinds the reader to read the same object a second time as Money.
        4 -> maximumPricePerTicket =
            AutoBuyImpl_ResponseAdapter_MaximumPricePerTicket.obj(true).fromJson(reader,
            customScalarAdapters)
        5 -> status = AutoBuyStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        6 -> createdAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        7 -> expireSecondsBeforeStart = IntAdapter.fromJson(reader, customScalarAdapters)
        // paymentMethod is nullable: a JSON null or an absent key leaves it null, and no check
        // below rejects that.
        8 -> paymentMethod =
            AutoBuyPaymentMethodName_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        9 -> eventType =
            AutoBuyImpl_ResponseAdapter_EventType.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        10 -> event =
            AutoBuyImpl_ResponseAdapter_Event.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks run in this order, so the missing field reported is the earliest one here: if
    // both amount and status are absent, only amount is named. Any missing required field fails
    // the read, so AutoBuy is never built with a null in a non-null slot.
    if (id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }
    if (amount == null) {
      missingField(reader, "amount")
      throw NullPointerException()
    }
    if (buyAtOnce == null) {
      missingField(reader, "buyAtOnce")
      throw NullPointerException()
    }
    if (remainingAmount == null) {
      missingField(reader, "remainingAmount")
      throw NullPointerException()
    }
    if (maximumPricePerTicket == null) {
      missingField(reader, "maximumPricePerTicket")
      throw NullPointerException()
    }
    if (status == null) {
      missingField(reader, "status")
      throw NullPointerException()
    }
    if (createdAt == null) {
      missingField(reader, "createdAt")
      throw NullPointerException()
    }
    if (expireSecondsBeforeStart == null) {
      missingField(reader, "expireSecondsBeforeStart")
      throw NullPointerException()
    }
    if (event == null) {
      missingField(reader, "event")
      throw NullPointerException()
    }
    return AutoBuy(
      id = id,
      amount = amount,
      buyAtOnce = buyAtOnce,
      remainingAmount = remainingAmount,
      maximumPricePerTicket = maximumPricePerTicket,
      status = status,
      createdAt = createdAt,
      expireSecondsBeforeStart = expireSecondsBeforeStart,
      paymentMethod = paymentMethod,
      eventType = eventType,
      event = event
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AutoBuy
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("buyAtOnce")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.buyAtOnce)
    writer.name("remainingAmount")
    IntAdapter.toJson(writer, customScalarAdapters, value.remainingAmount)
    writer.name("maximumPricePerTicket")
    // This mirrors the obj(true) used in fromJson, and the obj wrapper opens and closes the nested
    // object around the __typename and Money fields.
    AutoBuyImpl_ResponseAdapter_MaximumPricePerTicket.obj(true).toJson(writer,
        customScalarAdapters, value.maximumPricePerTicket)
    writer.name("status")
    AutoBuyStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("createdAt")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("expireSecondsBeforeStart")
    IntAdapter.toJson(writer, customScalarAdapters, value.expireSecondsBeforeStart)
    // A null paymentMethod, or a null eventType below, is written as an explicit JSON null under
    // its name rather than being left out.
    writer.name("paymentMethod")
    AutoBuyPaymentMethodName_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.paymentMethod)
    writer.name("eventType")
    AutoBuyImpl_ResponseAdapter_EventType.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.eventType)
    writer.name("event")
    AutoBuyImpl_ResponseAdapter_Event.obj(false).toJson(writer, customScalarAdapters,
        value.event)
  }
}
