/*
 * Converts a uri object with two required strings, url and path, between JSON and
 * GetResolvedAliasQuery.Uri. Each value is read and written with StringAdapter, and toJson writes
 * the keys in the listed order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetResolvedAliasQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

internal object `GetResolvedAliasQuery_ResponseAdapter$Uri`: Adapter<GetResolvedAliasQuery.Uri> {
  val RESPONSE_NAMES: List<String> = listOf("url", "path")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetResolvedAliasQuery.Uri {
    var url: String? = null
    var path: String? = null
    // Keys may arrive in any order, since selectName maps each name to its index. The loop ends on
    // any other result.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A uri with url set but no path key, for example, fails here at path rather than producing an
    // empty string.
    return GetResolvedAliasQuery.Uri(
      url = url ?: missingField(reader, "url"),
      path = path ?: missingField(reader, "path")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetResolvedAliasQuery.Uri) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)

    writer.name("path")
    StringAdapter.toJson(writer, customScalarAdapters, value.path)
  }
}
