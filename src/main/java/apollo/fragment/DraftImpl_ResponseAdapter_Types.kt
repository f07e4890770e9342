/*
 * Reads and writes the object that holds a required edges list, passing each element to
 * DraftImpl_ResponseAdapter_Edge wrapped as a list adapter. Reading collects the field in a loop
 * and then fails if the field never appeared. Writing emits only the field name and the list, and
 * leaves the enclosing braces to whatever wraps this adapter.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

// Adapter used to write and read instances of [Draft.Types]
object DraftImpl_ResponseAdapter_Types : Adapter<Draft.Types> {
  val RESPONSE_NAMES: List<String> = listOf(
    "edges"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft.Types {
    var _edges: List<Draft.Edge>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An empty JSON array yields an empty list, which passes the null check below.
        0 -> _edges = DraftImpl_ResponseAdapter_Edge.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    val edges = _edges
    if (edges == null) {
      throw missingField(reader, "edges")
    }
    return Draft.Types(
      edges = edges
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft.Types) {
    writer.name("edges")
    DraftImpl_ResponseAdapter_Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}
