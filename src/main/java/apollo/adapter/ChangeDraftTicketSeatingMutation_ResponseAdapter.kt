/*
 * Parses and serializes the response data of ChangeDraftTicketSeatingMutation. Data holds a single
 * nullable changeDraftTicketSeating field, which it reads and writes through
 * ChangeDraftTicketSeating wrapped as a buffered, nullable object. ChangeDraftTicketSeating first
 * picks out __typename, then rewinds and lets the DraftResponse fragment adapter parse the whole
 * object again. So the result carries both the type name and the fragment data.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeDraftTicketSeatingMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ChangeDraftTicketSeatingMutation_ResponseAdapter {

  object Data : Adapter<ChangeDraftTicketSeatingMutation.Data> {
    val RESPONSE_NAMES = listOf("changeDraftTicketSeating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeDraftTicketSeatingMutation.Data {
      // Left null if the key is absent or its value is JSON null.
      var _changeDraftTicketSeating: ChangeDraftTicketSeatingMutation.ChangeDraftTicketSeatingResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that its adapter can rewind. nullable handles a
          // JSON null before ChangeDraftTicketSeating is called.
          0 -> _changeDraftTicketSeating =
              ChangeDraftTicketSeating.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeDraftTicketSeatingMutation.Data(
        changeDraftTicketSeating = _changeDraftTicketSeating,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeDraftTicketSeatingMutation.Data,
    ) {
      // Writes only this one key, so other fields of the data object are not reproduced.
      writer.name("changeDraftTicketSeating")
      ChangeDraftTicketSeating.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.changeDraftTicketSeating)
    }
  }

  object ChangeDraftTicketSeating : Adapter<ChangeDraftTicketSeatingMutation.ChangeDraftTicketSeatingResult>
      {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeDraftTicketSeatingMutation.ChangeDraftTicketSeatingResult {
      var __typename: String? = null
      // The loop ends as soon as selectName returns anything other than 0, the index of
      // __typename.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without going back to the object's start, the fragment adapter would miss fields that come
      // before the reader's current position.
      reader.rewind()
      val draftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader,
          customScalarAdapters)
      // A missing __typename makes missingField fail, so a result is never built without a type
      // name.
      return ChangeDraftTicketSeatingMutation.ChangeDraftTicketSeatingResult(
        __typename = __typename ?: missingField(reader, "__typename"),
        draftResponse = draftResponse,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeDraftTicketSeatingMutation.ChangeDraftTicketSeatingResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are appended to the same JSON object that holds __typename.
      DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters,
          value.draftResponse)
    }
  }
}
