/*
 * Converts GraphQL JSON for a draft ticket to and from the DraftTicket model and its nested
 * barcode, error and seating wrappers. DraftTicket.fromJson walks the object field by field and
 * hands barcodes, seating and errors to the three nested adapters. Each nested adapter reads
 * __typename, rewinds the buffered object and passes the whole object to a fragment adapter.
 * toJson mirrors this: it writes fields in RESPONSE_NAMES order, and each nested wrapper writes
 * __typename followed by its fragment's fields into the same JSON object.
 */
package apollo.fragment

import app.graphql.DraftTicketState
import app.graphql.DraftTicketType2 as DraftTicketType
import apollo.type.adapter.DraftTicketState_ResponseAdapter
import apollo.type.adapter.DraftTicketType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField






object DraftTicketImpl_ResponseAdapter {
  /**
   * Wraps the DraftBarcode fragment together with its __typename. DraftTicket calls it through
   * obj(true), which buffers the object so that the rewind below can re-read it from the start.
   */
  object Barcode : Adapter<apollo.fragment.DraftTicket.Barcode> {
    /**
     * Only __typename is listed, so selectName yields 0 for it. The fragment's own fields are left
     * for the second pass after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.DraftTicket.Barcode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val barcode = `DraftBarcodeImpl_ResponseAdapter$DraftBarcode`.fromJson(reader, customScalarAdapters)
      // If the object has no __typename, missingField throws instead of a Barcode being built.
      return apollo.fragment.DraftTicket.Barcode(
        typename = __typename ?: missingField(reader, "__typename"),
        barcode = barcode)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.DraftTicket.Barcode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // No field name is written before this call, because the fragment adapter writes its own
      // names into the same object, right after __typename.
      `DraftBarcodeImpl_ResponseAdapter$DraftBarcode`.toJson(writer, customScalarAdapters, value.barcode)
    }
  }

  /**
   * Uses the same two-pass read as Barcode: __typename first, then a rewind, then the
   * DraftTicketError fragment reads the whole object.
   */
  object Error : Adapter<apollo.fragment.DraftTicket.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.DraftTicket.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val ticketError = DraftTicketErrorImpl_ResponseAdapter.DraftTicketError.fromJson(reader, customScalarAdapters)
      return apollo.fragment.DraftTicket.Error(
        typename = __typename ?: missingField(reader, "__typename"),
        ticketError = ticketError)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.DraftTicket.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      DraftTicketErrorImpl_ResponseAdapter.DraftTicketError.toJson(writer, customScalarAdapters, value.ticketError)
    }
  }

  /**
   * Follows the same pattern for seating. The adapter object is named Seating, but it builds the
   * Seating2 model type.
   */
  object Seating : Adapter<apollo.fragment.DraftTicket.Seating2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.DraftTicket.Seating2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val seating = DraftTicketSeatingImpl_ResponseAdapter.DraftTicketSeating.fromJson(reader, customScalarAdapters)
      return apollo.fragment.DraftTicket.Seating2(
        typename = __typename ?: missingField(reader, "__typename"),
        seating = seating)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.DraftTicket.Seating2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      DraftTicketSeatingImpl_ResponseAdapter.DraftTicketSeating.toJson(writer, customScalarAdapters, value.seating)
    }
  }

  object DraftTicket : Adapter<apollo.fragment.DraftTicket> {
    /**
     * The order of this list matters. selectName returns a field's position here, and fromJson's
     * when branches are keyed by that index; for example, "ticketType" is 8 and "errors" is 13.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "state",
      "thumbnailUrl",
      "fullUrl",
      "pageNumber",
      "ticketNumber",
      "number",
      "isForSale",
      "ticketType",
      "isValid",
      "attachedTo",
      "barcodes",
      "seating",
      "errors"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.DraftTicket {
      // Every local starts as null, so a key that never appears stays null. After the loop, only
      // the required fields are checked.
      var id: ID? = null
      var state: DraftTicketState? = null
      var thumbnailUrl: String? = null
      var fullUrl: String? = null
      var pageNumber: Int? = null
      var ticketNumber: Int? = null
      var number: String? = null
      var isForSale: Boolean? = null
      var ticketType: DraftTicketType? = null
      var isValid: Boolean? = null
      var attachedTo: ID? = null
      var barcodes: List<apollo.fragment.DraftTicket.Barcode>? = null
      var seating: apollo.fragment.DraftTicket.Seating2? = null
      var errors: List<apollo.fragment.DraftTicket.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> state = DraftTicketState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> thumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> fullUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // pageNumber and ticketNumber use the non-null IntAdapter, unlike the Nullable adapters
          // on the fields around them, so a JSON null is not read as null here.
          4 -> pageNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> ticketNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> isForSale = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> ticketType = DraftTicketType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> attachedTo = IDAdapters.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so the Barcode wrapper can rewind it. The list has no
          // nullable() wrapper, and a missing list is rejected after the loop.
          11 -> barcodes = Barcode.obj(true).list().fromJson(reader, customScalarAdapters)
          // seating is the only nested field wrapped in nullable(), so a JSON null or an absent
          // key leaves seating as null.
          12 -> seating = Seating.obj(true).nullable().fromJson(reader, customScalarAdapters)
          13 -> errors = Error.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are id, state, pageNumber, ticketNumber, barcodes and errors, and each
      // goes through missingField. For example, a ticket with no "errors" key throws here, while
      // one with no "seating" key is built with seating = null.
      return apollo.fragment.DraftTicket(
        id = id ?: missingField(reader, "id"),
        state = state ?: missingField(reader, "state"),
        thumbnailUrl = thumbnailUrl,
        fullUrl = fullUrl,
        pageNumber = pageNumber ?: missingField(reader, "pageNumber"),
        ticketNumber = ticketNumber ?: missingField(reader, "ticketNumber"),
        number = number,
        isForSale = isForSale,
        ticketType = ticketType,
        isValid = isValid,
        attachedTo = attachedTo,
        barcodes = barcodes ?: missingField(reader, "barcodes"),
        seating = seating,
        errors = errors ?: missingField(reader, "errors"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.DraftTicket
    ) {
      // Every field is written in RESPONSE_NAMES order, including null ones, so the output always
      // carries all 14 keys.
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("state")
      DraftTicketState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("thumbnailUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
      writer.name("fullUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullUrl)
      writer.name("pageNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
      writer.name("ticketNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.ticketNumber)
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("isForSale")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isForSale)
      writer.name("ticketType")
      DraftTicketType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ticketType)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
      writer.name("attachedTo")
      IDAdapters.nullable().toJson(writer, customScalarAdapters, value.attachedTo)
      writer.name("barcodes")
      // These use the same obj(true) wrappers as fromJson, so each element becomes its own JSON
      // object that holds __typename plus the fragment's fields.
      Barcode.obj(true).list().toJson(writer, customScalarAdapters, value.barcodes)
      writer.name("seating")
      Seating.obj(true).nullable().toJson(writer, customScalarAdapters, value.seating)
      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }
}
