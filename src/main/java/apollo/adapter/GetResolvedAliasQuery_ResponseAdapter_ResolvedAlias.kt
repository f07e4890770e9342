/*
 * Converts the resolvedAlias object, which holds one required uri object, between JSON and
 * GetResolvedAliasQuery.ResolvedAlias, passing that object to the Uri adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetResolvedAliasQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

internal object `GetResolvedAliasQuery_ResponseAdapter$ResolvedAlias`: Adapter<GetResolvedAliasQuery.ResolvedAlias> {
  val RESPONSE_NAMES: List<String> = listOf("uri")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetResolvedAliasQuery.ResolvedAlias {
    var uri: GetResolvedAliasQuery.Uri? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike the parent's alias and resolvedAlias keys, uri has no nullable wrapper, so it
        // must be an object; if the key is absent, missingField below raises an error. obj(false)
        // reads it unbuffered, which suffices because the Uri adapter never rewinds.
        0 -> uri = `GetResolvedAliasQuery_ResponseAdapter$Uri`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetResolvedAliasQuery.ResolvedAlias(
      uri = uri ?: missingField(reader, "uri")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetResolvedAliasQuery.ResolvedAlias) {
    writer.name("uri")
    `GetResolvedAliasQuery_ResponseAdapter$Uri`.obj(false).toJson(writer, customScalarAdapters, value.uri)
  }
}
