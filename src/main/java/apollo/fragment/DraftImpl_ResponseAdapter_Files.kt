/*
 * Converts a draft's files connection, which holds only an edges list, between JSON and
 * Draft.Files.
 */
package apollo.fragment


import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object DraftImpl_ResponseAdapter_Files : Adapter<Draft.Files> {
  val RESPONSE_NAMES: List<String> = listOf(
      "edges"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Draft.Files {
    var edges: List<Draft.Edge2>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // edges must be a JSON array, and each element goes through the edge adapter wrapped in
        // obj(false), which handles the braces without buffering. A missing key fails the parse,
        // while an empty array gives an empty list.
        0 -> edges = DraftImpl_ResponseAdapter_Edge2.obj(false).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Draft.Files(
        edges = edges ?: missingField(reader, "edges")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Draft.Files
  ) {
    writer.name("edges")
    // Uses the same obj(false).list() chain as fromJson, writing the elements in list order.
    DraftImpl_ResponseAdapter_Edge2.obj(false).list().toJson(writer,
        customScalarAdapters, value.edges)
  }
}
