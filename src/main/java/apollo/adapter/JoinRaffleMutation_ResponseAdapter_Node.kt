/*
 * Converts the node object of a ticket edge, whose only field dateRange is optional and read or
 * written through the DateRange adapter with obj().nullable().
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.JoinRaffleMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object `JoinRaffleMutation_ResponseAdapter$Node` : Adapter<JoinRaffleMutation.Node> {
  val RESPONSE_NAMES = listOf("dateRange")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.Node {
    var dateRange: JoinRaffleMutation.DateRange? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // No missing-field check follows: an absent dateRange leaves the variable null, and a
          // JSON null is mapped to null by nullable(), so both give Node(null).
          dateRange = `JoinRaffleMutation_ResponseAdapter$DateRange`.obj().nullable().fromJson(reader, customScalarAdapters)}
        else -> break
      }
    }
    return JoinRaffleMutation.Node(dateRange)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.Node) {
    writer.name("dateRange")
    // A null dateRange is written as an explicit JSON null.
    `JoinRaffleMutation_ResponseAdapter$DateRange`.obj().nullable().toJson(writer, customScalarAdapters, value.dateRange)
  }
}
