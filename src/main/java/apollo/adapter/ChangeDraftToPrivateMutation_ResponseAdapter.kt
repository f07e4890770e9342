/*
 * Translates the response data of ChangeDraftToPrivateMutation between JSON and model objects.
 * Data owns the changeDraftToPrivate field and delegates its object to ChangeDraftToPrivate, using
 * a buffered, nullable wrapper. ChangeDraftToPrivate collects __typename, rewinds the reader, and
 * reuses the DraftResponse fragment adapter for the rest. Serializing writes __typename first and
 * then the fragment's fields into the same object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeDraftToPrivateMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ChangeDraftToPrivateMutation_ResponseAdapter {

  object Data : Adapter<ChangeDraftToPrivateMutation.Data> {
    val RESPONSE_NAMES = listOf("changeDraftToPrivate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeDraftToPrivateMutation.Data {
      // Remains null when changeDraftToPrivate is missing or null in the response.
      var _changeDraftToPrivate: ChangeDraftToPrivateMutation.ChangeDraftToPrivateResult? = null
      while (true) {
        // Index 0 is changeDraftToPrivate. Any other result from selectName leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _changeDraftToPrivate =
              ChangeDraftToPrivate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeDraftToPrivateMutation.Data(
        changeDraftToPrivate = _changeDraftToPrivate,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeDraftToPrivateMutation.Data,
    ) {
      writer.name("changeDraftToPrivate")
      // obj(true) adds the surrounding object braces, and nullable writes JSON null when the field
      // is null.
      ChangeDraftToPrivate.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.changeDraftToPrivate)
    }
  }

  object ChangeDraftToPrivate : Adapter<ChangeDraftToPrivateMutation.ChangeDraftToPrivateResult> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeDraftToPrivateMutation.ChangeDraftToPrivateResult {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is selected here. The fragment's own fields are read after the rewind
          // below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on the object being buffered by obj(true) in Data, so that the fragment
      // adapter can read it from the beginning.
      reader.rewind()
      val draftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader,
          customScalarAdapters)
      // Fails through missingField when __typename was not found, before the result is built.
      return ChangeDraftToPrivateMutation.ChangeDraftToPrivateResult(
        __typename = __typename ?: missingField(reader, "__typename"),
        draftResponse = draftResponse,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeDraftToPrivateMutation.ChangeDraftToPrivateResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields right after __typename, inside the same object.
      DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters,
          value.draftResponse)
    }
  }
}
