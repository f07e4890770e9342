/*
 * Reads a genre as its __typename together with the GenreTag fragment taken from the same object,
 * and writes both back into one flat object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `CalteFenPageInfoImpl_ResponseAdapter$Genre` : Adapter<CalteFenPageInfo.Genre> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalteFenPageInfo.Genre {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The scan has consumed the object, so the reader is rewound for GenreTag. This needs the
    // buffering that obj(true) in the parent's genres list applies.
    reader.rewind()
    val genreTag = `GenreTagImpl_ResponseAdapter$GenreTag`.fromJson(reader, customScalarAdapters)
    // __typename is checked only after GenreTag has been read, so a missing type is reported only
    // if the fragment read succeeds.
    return CalteFenPageInfo.Genre(
      __typename = __typename ?: missingField(reader, "__typename"),
      genreTag = genreTag
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CalteFenPageInfo.Genre
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `GenreTagImpl_ResponseAdapter$GenreTag`.toJson(writer, customScalarAdapters, value.genreTag)
  }
}
