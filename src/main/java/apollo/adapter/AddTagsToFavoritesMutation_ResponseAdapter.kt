/*
 * Converts the add-tags-to-favorites mutation response between JSON and AddTagsToFavoritesMutation
 * objects through three nested adapters: Data holds addTagsToFavorites, which holds viewer, which
 * holds only an id. Every level is required, so parsing fails through missingField as soon as any
 * of the three fields is absent. The id goes through IDAdapters rather than a plain string
 * adapter. toJson writes the same three levels back with the same nesting.
 */
package apollo.adapter

import apollo.AddTagsToFavoritesMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object AddTagsToFavoritesMutation_ResponseAdapter {
  object Data : Adapter<AddTagsToFavoritesMutation.Data> {
    /**
     * selectName returns the position of a name in this list, and the when branch below matches on
     * that position.
     */
    val RESPONSE_NAMES: List<String> = listOf("addTagsToFavorites")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTagsToFavoritesMutation.Data {
      var _addTagsToFavorites: AddTagsToFavoritesMutation.AddTagsToFavorites? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) lets the inner adapter handle the object's braces; nothing below rewinds,
          // so the object is read without buffering.
          0 -> _addTagsToFavorites = AddTagsToFavorites.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val addTagsToFavorites_ = _addTagsToFavorites
      // A null here means the key never appeared before the object ended; missingField throws, so
      // the return runs only when the field is set.
      if (addTagsToFavorites_ == null) missingField(reader, "addTagsToFavorites")
      else  {
        return AddTagsToFavoritesMutation.Data(
          addTagsToFavorites = addTagsToFavorites_
        )
      }
      throw NullPointerException()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTagsToFavoritesMutation.Data) {
      writer.name("addTagsToFavorites")
      AddTagsToFavorites.obj(false).toJson(writer, customScalarAdapters, value.addTagsToFavorites)
    }
  }

  object AddTagsToFavorites : Adapter<AddTagsToFavoritesMutation.AddTagsToFavorites> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTagsToFavoritesMutation.AddTagsToFavorites {
      var _viewer: AddTagsToFavoritesMutation.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If viewer appears twice, the later value overwrites the earlier one, because each
          // match just reassigns _viewer.
          0 -> _viewer = Viewer.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val viewer_ = _viewer
      if (viewer_ == null) missingField(reader, "viewer")
      else  {
        return AddTagsToFavoritesMutation.AddTagsToFavorites(
          viewer = viewer_
        )
      }
      throw NullPointerException()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTagsToFavoritesMutation.AddTagsToFavorites) {
      writer.name("viewer")
      Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * id is converted by IDAdapters in both directions, so its JSON form is whatever that adapter
   * reads and writes.
   */
  object Viewer : Adapter<AddTagsToFavoritesMutation.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTagsToFavoritesMutation.Viewer {
      var _id: ID? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id_ = _id
      if (id_ == null) missingField(reader, "id")
      else  {
        return AddTagsToFavoritesMutation.Viewer(
          id = id_
        )
      }
      throw NullPointerException()
    }

    /**
     * Only the id name and value are written here; the enclosing braces come from the obj(false)
     * wrapper that AddTagsToFavorites uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTagsToFavoritesMutation.Viewer) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
