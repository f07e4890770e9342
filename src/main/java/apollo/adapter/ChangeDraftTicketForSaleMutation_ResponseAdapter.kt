/*
 * Maps the response data of ChangeDraftTicketForSaleMutation to and from JSON. Data reads or
 * writes the changeDraftTicketForSale field and passes its object to ChangeDraftTicketForSale.
 * ChangeDraftTicketForSale reads the object twice: first for __typename, then, after a rewind,
 * through the DraftResponse fragment adapter. Both results end up in one
 * TicketForSaleChangeResult.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeDraftTicketForSaleMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ChangeDraftTicketForSaleMutation_ResponseAdapter {

  object Data : Adapter<ChangeDraftTicketForSaleMutation.Data> {
    val RESPONSE_NAMES = listOf("changeDraftTicketForSale")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeDraftTicketForSaleMutation.Data {
      // Stays null when the response leaves out changeDraftTicketForSale or sends it as null.
      var _changeDraftTicketForSale: ChangeDraftTicketForSaleMutation.TicketForSaleChangeResult? = null
      while (true) {
        // Only index 0 is accepted. Any other value from selectName stops the loop, so a repeated
        // key would simply overwrite the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _changeDraftTicketForSale =
              ChangeDraftTicketForSale.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeDraftTicketForSaleMutation.Data(
        changeDraftTicketForSale = _changeDraftTicketForSale,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeDraftTicketForSaleMutation.Data,
    ) {
      writer.name("changeDraftTicketForSale")
      // The obj wrapper opens and closes the JSON object around what ChangeDraftTicketForSale
      // writes. A null value is written as JSON null.
      ChangeDraftTicketForSale.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.changeDraftTicketForSale)
    }
  }

  object ChangeDraftTicketForSale : Adapter<ChangeDraftTicketForSaleMutation.TicketForSaleChangeResult> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeDraftTicketForSaleMutation.TicketForSaleChangeResult {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter must start at the first field of the object. Without the rewind, the
      // reader would already be past the fields the loop consumed. This needs the buffering that
      // obj(true) in Data provides.
      reader.rewind()
      val draftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader,
          customScalarAdapters)
      // __typename is required: a missing value fails through missingField. draftResponse is
      // always built from the same object.
      return ChangeDraftTicketForSaleMutation.TicketForSaleChangeResult(
        typename = __typename ?: missingField(reader, "__typename"),
        draftResponse = draftResponse,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeDraftTicketForSaleMutation.TicketForSaleChangeResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment writes its fields directly after __typename, inside the object the caller
      // opened.
      DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters,
          value.draftResponse)
    }
  }
}
