/*
 * Converts the JSON response of the ticket-sharing mutation into ShareTicketMutation objects and
 * back. Data wraps an optional shareTicket payload, ShareTicket reads a nullable shareLink and a
 * required list of errors, and Error reads one error entry with a code and two strings. Each
 * fromJson collects fields in a selectName loop and then builds the object, raising an error
 * through missingField for absent required fields. Each toJson writes the fields in the same
 * order.
 */
package apollo.adapter

import app.graphql.ErrorCode2

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ShareTicketMutation
import apollo.type.adapter.TicketErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ShareTicketMutation_ResponseAdapter {

  object Data : Adapter<ShareTicketMutation.Data> {
    val RESPONSE_NAMES = listOf("shareTicket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShareTicketMutation.Data {
      var _shareTicket: ShareTicketMutation.ShareTicketPayload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shareTicket =
              ShareTicket.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A shareTicket that is missing or JSON null gives Data(shareTicket = null) without any
      // error.
      return ShareTicketMutation.Data(
        shareTicket = _shareTicket
     )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShareTicketMutation.Data,
    ) {
      writer.name("shareTicket")
      ShareTicket.obj(false).nullable().toJson(
          writer,
          customScalarAdapters,
          value.shareTicket)
    }
  }

  object ShareTicket : Adapter<ShareTicketMutation.ShareTicketPayload> {
    /**
     * Index 0 maps to shareLink and index 1 to errors, matching the when branches below.
     */
    val RESPONSE_NAMES = listOf("shareLink", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShareTicketMutation.ShareTicketPayload {
      var _shareLink: String? = null
      var _errors: List<ShareTicketMutation.ShareTicketError>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shareLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list adapter reads a JSON array and decodes each element as its own object through
          // Error.
          1 -> _errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"shareLink": null, "errors": []} gives a payload with a null link and an
      // empty list, but an object with only "shareLink" fails because errors is required.
      return ShareTicketMutation.ShareTicketPayload(
        shareLink = _shareLink,
        errors = _errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShareTicketMutation.ShareTicketPayload,
    ) {
      writer.name("shareLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareLink)
      writer.name("errors")
      // The errors list is always written, even when it is empty, because the field is not
      // nullable.
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<ShareTicketMutation.ShareTicketError> {
    /**
     * All three fields are required, and a missing one raises an error once the object has been
     * read.
     */
    val RESPONSE_NAMES = listOf("code", "field", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShareTicketMutation.ShareTicketError {
      var _code: ErrorCode2? = null
      var _field: String? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The code is decoded by the enum adapter into ErrorCode2 rather than kept as a plain
          // string.
          0 -> _code = TicketErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _field = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShareTicketMutation.ShareTicketError(
        code = _code ?: missingField(reader, "code"),
        field = _field ?: missingField(reader, "field"),
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShareTicketMutation.ShareTicketError,
    ) {
      writer.name("code")
      // The same enum adapter turns the code back into its JSON form, so reading and writing an
      // error use one mapping.
      TicketErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("field")
      StringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
