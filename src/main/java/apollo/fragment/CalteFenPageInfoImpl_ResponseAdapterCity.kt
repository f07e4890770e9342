/*
 * Converts the page's optional city object. The parent wraps this adapter with
 * obj(false).nullable(), so a JSON null city is handled there and never reaches this code.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

/**
 * Maps a city where both name and id are required. id is read and written by IDAdapters, so its
 * JSON form is whatever that adapter handles.
 */
public object `CalteFenPageInfoImpl_ResponseAdapter$City` : Adapter<CalteFenPageInfo.City> {
  /**
   * Index 0 maps to name and index 1 maps to id in the when below, so this order must match those
   * branches.
   */
  public val RESPONSE_NAMES: List<String> = listOf("name", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalteFenPageInfo.City {
    var name: String? = null
    var id: ID? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: an object holding only "name" leaves id null, so missingField throws for "id".
    return CalteFenPageInfo.City(
      name = name ?: missingField(reader, "name"),
      id = id ?: missingField(reader, "id")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CalteFenPageInfo.City
  ) {
    // Fields are written as name then id, the same order as RESPONSE_NAMES.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
  }
}
