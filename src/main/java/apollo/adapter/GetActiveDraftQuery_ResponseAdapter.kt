/*
 * Converts the JSON response of GetActiveDraftQuery to and from its Kotlin model through three
 * nested adapters: Data reads viewer, Viewer reads activeDraft, and ActiveDraft reads __typename
 * before handing the same object to the draft fragment adapter. Each fromJson loops over its known
 * keys and builds the model when none remain, and toJson writes the same keys in the same nesting.
 * Unlike in the price distribution query, the buffered obj(true) wrapping sits on activeDraft,
 * because that is the level that rewinds.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetActiveDraftQuery
import apollo.fragment.DraftImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object GetActiveDraftQuery_ResponseAdapter {
  /**
   * Adapters for GetActiveDraftQuery
   */
  object Data : Adapter<GetActiveDraftQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActiveDraftQuery.Data {
      var _viewer: GetActiveDraftQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) { 
          0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
              
          else -> break
        }
      }
      return GetActiveDraftQuery.Data(viewer = _viewer)
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActiveDraftQuery.Data
    ) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<GetActiveDraftQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("activeDraft")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActiveDraftQuery.Viewer {
      var _activeDraft: GetActiveDraftQuery.ActiveDraft? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) { 
          // Buffering with obj(true) lets ActiveDraft.fromJson call rewind on this object. toJson
          // uses the same wrapping, so both directions agree.
          0 -> _activeDraft =
              ActiveDraft.obj(true).nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      return GetActiveDraftQuery.Viewer(activeDraft = _activeDraft)
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActiveDraftQuery.Viewer
    ) {
      writer.name("activeDraft")
      ActiveDraft.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.activeDraft)
    }
  }

  object ActiveDraft : Adapter<GetActiveDraftQuery.ActiveDraft> {
    /**
     * Holds only __typename; the draft fields are read by DraftImpl_ResponseAdapter after the
     * rewind rather than listed here.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActiveDraftQuery.ActiveDraft {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) { 
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Starts again at the first key of the buffered object, so the fragment reads its fields
      // regardless of what the loop above consumed.
      val draft = DraftImpl_ResponseAdapter.Draft.fromJson(reader, customScalarAdapters)
      // If the loop never saw __typename, missingField fails the parse instead of building an
      // ActiveDraft.
      return GetActiveDraftQuery.ActiveDraft(__typename = typename
          ?: missingField(reader, "__typename"), draft = draft)
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActiveDraftQuery.ActiveDraft
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields go into the object opened by obj(true), directly after __typename.
      DraftImpl_ResponseAdapter.Draft.toJson(writer, customScalarAdapters, value.draft)
    }
  }
}
