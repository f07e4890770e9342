/*
 * Converts the ChangeDraftToPublicMutation response between JSON and its Kotlin model. Data
 * handles the single top-level key and passes its object to ChangeDraftToPublic.
 * ChangeDraftToPublic reads __typename, then reads the same object a second time through the
 * DraftResponse fragment adapter. One JSON object therefore produces both the type name and the
 * fragment model.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeDraftToPublicMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ChangeDraftToPublicMutation_ResponseAdapter {

  object Data : Adapter<ChangeDraftToPublicMutation.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so branch 0 in
     * fromJson means changeDraftToPublic.
     */
    val RESPONSE_NAMES: List<String> = listOf("changeDraftToPublic")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftToPublicMutation.Data {
      var changeDraftToPublic: ChangeDraftToPublicMutation.ChangeDraftToPublicResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object, and ChangeDraftToPublic.fromJson needs that buffer
          // for its rewind. nullable() maps a JSON null to null. If the key never appears, the
          // field also stays null.
          0 -> changeDraftToPublic = ChangeDraftToPublic.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ChangeDraftToPublicMutation.Data(
        changeDraftToPublic = changeDraftToPublic
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeDraftToPublicMutation.Data) {
      writer.name("changeDraftToPublic")
      ChangeDraftToPublic.obj(true).nullable().toJson(writer, customScalarAdapters, value.changeDraftToPublic)
    }
  }

  object ChangeDraftToPublic : Adapter<ChangeDraftToPublicMutation.ChangeDraftToPublicResult> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftToPublicMutation.ChangeDraftToPublicResult {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The rewind only works because Data reads this object through obj(true), so that flag must
      // stay true for this second read by the fragment adapter.
      val draftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader, customScalarAdapters)

      // __typename is required. missingField throws when the key was absent, so parsing fails
      // instead of building a result without it.
      return ChangeDraftToPublicMutation.ChangeDraftToPublicResult(
        __typename = __typename ?: missingField(reader, "__typename"),
        draftResponse = draftResponse
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeDraftToPublicMutation.ChangeDraftToPublicResult) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same object after __typename, matching how
      // fromJson read both from one object.
      DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters,
          value.draftResponse)
    }
  }
}
