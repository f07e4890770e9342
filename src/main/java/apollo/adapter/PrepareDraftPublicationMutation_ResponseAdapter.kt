/*
 * Reads and writes a mutation response whose payload is a __typename plus the fields of a draft
 * fragment, held as draftResponse. The payload object is read twice: once for __typename, then
 * again from its start by the fragment adapter. That second pass needs the payload to be buffered,
 * which the obj(true) wrapper in Data provides.
 */
package apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import apollo.PrepareDraftPublicationMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object PrepareDraftPublicationMutation_ResponseAdapter {
  object Data : Adapter<PrepareDraftPublicationMutation.Data> {
    /**
     * Branch 0 in the when below only matches while prepareDraftPublication stays first in this
     * list.
     */
    val RESPONSE_NAMES: List<String> = listOf("prepareDraftPublication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrepareDraftPublicationMutation.Data {
      var prepareDraftPublication: PrepareDraftPublicationMutation.PrepareDraftPublicationPayload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole payload object so that PrepareDraftPublication.fromJson
          // can rewind it; the rewind relies on this buffering.
          0 -> prepareDraftPublication =
              PrepareDraftPublication.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An absent payload and a JSON null payload both leave the field null.
      return PrepareDraftPublicationMutation.Data(
          prepareDraftPublication = prepareDraftPublication
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PrepareDraftPublicationMutation.Data,
    ) {
      writer.name("prepareDraftPublication")
      PrepareDraftPublication.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.prepareDraftPublication)
    }
  }

  object PrepareDraftPublication : Adapter<PrepareDraftPublicationMutation.PrepareDraftPublicationPayload> {
    /**
     * Only __typename is selected on the first pass; the fragment adapter reads the rest of the
     * payload after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrepareDraftPublicationMutation.PrepareDraftPublicationPayload {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop stops once selectName returns anything other than 0.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment is built from the whole payload object, independent of what the first pass
      // selected.
      val fragment = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader,
          customScalarAdapters)
      // The __typename is mandatory; if the first pass did not find it, missingField raises an
      // error after the fragment has already been read.
      return PrepareDraftPublicationMutation.PrepareDraftPublicationPayload(
          __typename = __typename ?: missingField(reader, "__typename"),
          draftResponse = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PrepareDraftPublicationMutation.PrepareDraftPublicationPayload,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object as __typename, with no nested
      // object of their own, so the output has the same flat shape that fromJson reads.
      DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters,
          value.draftResponse)
    }
  }
}
