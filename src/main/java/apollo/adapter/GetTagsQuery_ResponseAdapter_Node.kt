/*
 * Reads and writes a tag node as its __typename plus the GenreTag fragment data. Reading takes two
 * passes over the same object: one pass for __typename, then a rewind so the fragment adapter
 * parses the object from its start. Writing puts __typename first and lets the fragment adapter
 * append its own fields to the same object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTagsQuery
import apollo.fragment.`GenreTagImpl_ResponseAdapter$GenreTag`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object `GetTagsQuery_ResponseAdapter$Node` : Adapter<GetTagsQuery.Node> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagsQuery.Node {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from its start.
    reader.rewind()
    // This second pass relies on the Edge adapter having buffered this object with obj(true).
    val genreTag = `GenreTagImpl_ResponseAdapter$GenreTag`.fromJson(reader, customScalarAdapters)
    return GetTagsQuery.Node(
      __typename = _typename ?: missingField(reader, "__typename"),
      genreTag = genreTag
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagsQuery.Node
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `GenreTagImpl_ResponseAdapter$GenreTag`.toJson(writer, customScalarAdapters, value.genreTag)
  }
}
