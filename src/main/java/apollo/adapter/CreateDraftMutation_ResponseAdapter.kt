/*
 * Converts the JSON response of the create-draft mutation to and from CreateDraftMutation model
 * objects. Data reads an optional "createDraft" object through CreateDraft, wrapped with
 * nullable() so that a JSON null gives a null field instead of an error. CreateDraft reads
 * __typename, then rewinds the reader and passes the same object to the DraftResponse fragment
 * adapter, which is why callers wrap it with obj(true).
 */
package apollo.adapter

import apollo.CreateDraftMutation
import apollo.fragment.DraftResponse
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object CreateDraftMutation_ResponseAdapter {
  public object Data : Adapter<CreateDraftMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "createDraft"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDraftMutation.Data {
      var _createDraft: CreateDraftMutation.CreateDraftItem?  = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because CreateDraft.fromJson rewinds; nullable() accepts a
          // JSON null.
          0 -> _createDraft = CreateDraft.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // createDraft is passed through without missingField, so an absent key also yields null.
      return CreateDraftMutation.Data(
        createDraft = _createDraft
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateDraftMutation.Data) {writer.name("createDraft")
      CreateDraft.obj(true).nullable().toJson(writer, customScalarAdapters, value.createDraft)
    }
  }

  public object CreateDraft : Adapter<CreateDraftMutation.CreateDraftItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDraftMutation.CreateDraftItem {
      var _typename: String?  = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind returns to the start of the buffered object so the fragment adapter can read
      // its own fields from it.
      val _draftResponse: DraftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader, customScalarAdapters)

      // __typename is still required; a missing key throws even when the fragment parsed.
      return CreateDraftMutation.CreateDraftItem(
        __typename = _typename ?: missingField(reader, "__typename"),
        draftResponse = _draftResponse
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateDraftMutation.CreateDraftItem) {writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields without a name, into the same object as __typename.
      DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters, value.draftResponse)
    }
  }
}
