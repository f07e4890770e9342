/*
 * Reads and writes the JSON response of a mutation whose payload holds an optional order, an
 * optional payment URL and an optional list of errors. Data hands the payload to
 * PlaceOrganizerTicketOrder, which hands the nested objects to Order and Error. Each fromJson
 * walks the keys of the current object with selectName, then builds the model. Each toJson writes
 * the same keys in a fixed order. Nested adapters are wrapped with obj(false), which opens and
 * closes the JSON object around them and reads it straight from the stream.
 */
package apollo.adapter

import app.graphql.OrderErrorCode
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import apollo.PlaceOrganizerTicketOrderMutation
import apollo.type.adapter.OrderErrorCode_ResponseAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object PlaceOrganizerTicketOrderMutation_ResponseAdapter {
  object Data : Adapter<PlaceOrganizerTicketOrderMutation.Data> {
    /**
     * selectName returns a position in this list, so the when branch 0 below only matches while
     * placeOrganizerTicketOrder stays first.
     */
    val RESPONSE_NAMES: List<String> = listOf("placeOrganizerTicketOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceOrganizerTicketOrderMutation.Data {
      var placeOrganizerTicketOrder: PlaceOrganizerTicketOrderMutation.PlaceOrganizerTicketOrderPayload? =
          null
      // The loop ends as soon as selectName returns a value that is not a listed index; a key that
      // never appears leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> placeOrganizerTicketOrder =
              PlaceOrganizerTicketOrder.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here, so an absent payload and a JSON null payload both
      // produce a null field.
      return PlaceOrganizerTicketOrderMutation.Data(
          placeOrganizerTicketOrder = placeOrganizerTicketOrder
      )
    }

    /**
     * Only the field name and value are written; opening and closing the enclosing object is left
     * to whoever calls this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceOrganizerTicketOrderMutation.Data,
    ) {
      writer.name("placeOrganizerTicketOrder")
      PlaceOrganizerTicketOrder.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.placeOrganizerTicketOrder)
    }
  }

  object PlaceOrganizerTicketOrder :
      Adapter<PlaceOrganizerTicketOrderMutation.PlaceOrganizerTicketOrderPayload> {
    /**
     * The when branches below depend on this order: 0 is order, 1 is paymentUrl and 2 is errors.
     */
    val RESPONSE_NAMES: List<String> = listOf("order", "paymentUrl", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceOrganizerTicketOrderMutation.PlaceOrganizerTicketOrderPayload {
      var order: PlaceOrganizerTicketOrderMutation.Order? = null
      var paymentUrl: String? = null
      var errors: List<PlaceOrganizerTicketOrderMutation.Error?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> order = Order.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> paymentUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter chain reads inside out: each element may be null and the list itself may
          // be null. For example, [null, {…}] parses to two entries, the first of them null.
          2 -> errors =
              Error.obj(false).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three fields are optional. Null entries are dropped from errors, so the [null, {…}]
      // example yields one Error; a missing or null errors key stays null and does not become an
      // empty list.
      return PlaceOrganizerTicketOrderMutation.PlaceOrganizerTicketOrderPayload(
          order = order,
          paymentUrl = paymentUrl,
          errors = errors?.filterNotNull()
      )
    }

    /**
     * Every name is written even when its value is null, so null fields come out as explicit JSON
     * nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceOrganizerTicketOrderMutation.PlaceOrganizerTicketOrderPayload,
    ) {
      writer.name("order")
      Order.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.order)
      writer.name("paymentUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentUrl)
      writer.name("errors")
      Error.obj(false).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.errors)
    }
  }

  object Order : Adapter<PlaceOrganizerTicketOrderMutation.Order> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceOrganizerTicketOrderMutation.Order {
      var id: ID? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The id is mandatory: if the object ends without it, missingField raises an error instead
      // of building an Order.
      return PlaceOrganizerTicketOrderMutation.Order(
          id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceOrganizerTicketOrderMutation.Order,
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Error : Adapter<PlaceOrganizerTicketOrderMutation.Error> {
    /**
     * The when branches depend on this order: 0 is code, 1 is message and 2 is field.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("code", "message", "field")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaceOrganizerTicketOrderMutation.Error {
      var code: OrderErrorCode? = null
      var message: String? = null
      var field: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = OrderErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> field = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every Error field is mandatory. Kotlin evaluates these arguments in order, so if several
      // are absent the error names the first of code, message and field that is missing.
      return PlaceOrganizerTicketOrderMutation.Error(
          code = code ?: missingField(reader, "code"),
          message = message ?: missingField(reader, "message"),
          field = field ?: missingField(reader, "field")
      )
    }

    /**
     * The keys are written in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlaceOrganizerTicketOrderMutation.Error,
    ) {
      writer.name("code")
      OrderErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("field")
      StringAdapter.toJson(writer, customScalarAdapters, value.field)
    }
  }
}
