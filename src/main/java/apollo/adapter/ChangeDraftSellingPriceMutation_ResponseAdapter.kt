/*
 * Converts the response data of ChangeDraftSellingPriceMutation between JSON and Kotlin objects.
 * Data handles the top-level object and hands its one field to ChangeDraftSellingPrice. That
 * adapter reads __typename, rewinds the reader, and lets the DraftResponse fragment adapter read
 * the same object again. Writing follows the same path: the field name, then __typename, then the
 * fragment's fields, all inside one object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeDraftSellingPriceMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ChangeDraftSellingPriceMutation_ResponseAdapter {

  object Data : Adapter<ChangeDraftSellingPriceMutation.Data> {
    val RESPONSE_NAMES = listOf("changeDraftSellingPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeDraftSellingPriceMutation.Data {
      var _changeDraftSellingPrice: ChangeDraftSellingPriceMutation.SellingPriceChangeResult? = null
      while (true) {
        // selectName returns 0 only for changeDraftSellingPrice, and any other result ends the
        // loop. If that field never appears, the result stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the rewind in
          // ChangeDraftSellingPrice.fromJson depends on. nullable turns a JSON null into a null
          // field.
          0 -> _changeDraftSellingPrice =
              ChangeDraftSellingPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeDraftSellingPriceMutation.Data(
        changeDraftSellingPrice = _changeDraftSellingPrice,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeDraftSellingPriceMutation.Data,
    ) {
      writer.name("changeDraftSellingPrice")
      ChangeDraftSellingPrice.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.changeDraftSellingPrice)
    }
  }

  object ChangeDraftSellingPrice : Adapter<ChangeDraftSellingPriceMutation.SellingPriceChangeResult> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeDraftSellingPriceMutation.SellingPriceChangeResult {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the object lets the fragment adapter see every field, including
      // the __typename that was just read.
      reader.rewind()
      val draftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader,
          customScalarAdapters)
      // If __typename is absent, missingField fails instead of building a result.
      return ChangeDraftSellingPriceMutation.SellingPriceChangeResult(
        typename = __typename ?: missingField(reader, "__typename"),
        draftResponse = draftResponse,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeDraftSellingPriceMutation.SellingPriceChangeResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // No name is written before the fragment, so its fields go into the same object right after
      // __typename.
      DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters,
          value.draftResponse)
    }
  }
}
