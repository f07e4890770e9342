/*
 * Reads and writes the response of the set-new-draft-selling-price mutation, whose single field is
 * an optional object carrying a __typename plus the fields of the DraftResponse fragment. The Data
 * adapter reads that object through a buffered wrapper. The inner adapter picks out __typename,
 * then rewinds so the fragment adapter can read the same object from its start. toJson writes
 * __typename followed by the fragment's fields into one object.
 */
package apollo.adapter

import com.apollographql.apollo.api.missingField
import apollo.SetNewDraftSellingPriceMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object SetNewDraftSellingPriceMutation_ResponseAdapter {
  object Data : Adapter<SetNewDraftSellingPriceMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "setNewDraftSellingPrice"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetNewDraftSellingPriceMutation.Data {
      var setNewDraftSellingPrice: SetNewDraftSellingPriceMutation.SetNewDraftSellingPrice? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before SetNewDraftSellingPrice reads it, which is
          // what makes the rewind in that adapter possible; nullable() lets a JSON null through as
          // null
          0 -> setNewDraftSellingPrice = SetNewDraftSellingPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // there is no missingField check here, so an absent or null setNewDraftSellingPrice gives a
      // Data with a null field rather than an error
      return SetNewDraftSellingPriceMutation.Data(
        setNewDraftSellingPrice = setNewDraftSellingPrice
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SetNewDraftSellingPriceMutation.Data) {
      writer.name("setNewDraftSellingPrice")
      SetNewDraftSellingPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.setNewDraftSellingPrice)
    }
  }

  object SetNewDraftSellingPrice : Adapter<SetNewDraftSellingPriceMutation.SetNewDraftSellingPrice> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetNewDraftSellingPriceMutation.SetNewDraftSellingPrice {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // the fragment is read again from the start of the same object
      reader.rewind()
      // this runs even when __typename was absent, so the missing-field error below is only raised
      // after the fragment has been read
      val draftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader, customScalarAdapters)

      return SetNewDraftSellingPriceMutation.SetNewDraftSellingPrice(
        __typename = __typename ?: missingField(reader, "__typename"),
        draftResponse = draftResponse
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SetNewDraftSellingPriceMutation.SetNewDraftSellingPrice) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // the fragment adapter writes into the same object that was opened around __typename, so
      // both together form one JSON object
      DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters, value.draftResponse)
    }
  }
}
