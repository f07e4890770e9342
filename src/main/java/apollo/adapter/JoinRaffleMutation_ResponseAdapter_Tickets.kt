/*
 * Converts a listing's tickets object, whose required edges array is read and written element by
 * element through the Edge adapter wrapped in obj().list().
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.JoinRaffleMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

internal object `JoinRaffleMutation_ResponseAdapter$Tickets` : Adapter<JoinRaffleMutation.Tickets> {
  val RESPONSE_NAMES = listOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.Tickets {
    var edges: List<JoinRaffleMutation.Edge>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // An empty edges array yields an empty list, which is non-null and passes the check
          // below; only an absent edges field fails.
          edges = `JoinRaffleMutation_ResponseAdapter$Edge`.obj().list().fromJson(reader, customScalarAdapters)}
        else -> break
      }
    }
    if (edges == null) {
      missingField(reader, "edges")
    }
    return JoinRaffleMutation.Tickets(edges)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.Tickets) {
    writer.name("edges")
    // Each Edge is written as its own object inside the edges array.
    `JoinRaffleMutation_ResponseAdapter$Edge`.obj().list().toJson(writer, customScalarAdapters, value.edges)
  }
}
