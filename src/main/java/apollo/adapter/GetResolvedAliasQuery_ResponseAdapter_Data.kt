/*
 * Converts the top-level data object of the resolved-alias query between JSON and
 * GetResolvedAliasQuery.Data. Its only key, alias, is passed to the Alias adapter wrapped as a
 * nullable object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetResolvedAliasQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object `GetResolvedAliasQuery_ResponseAdapter$Data` : Adapter<GetResolvedAliasQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("alias")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetResolvedAliasQuery.Data {
    var alias: GetResolvedAliasQuery.Alias? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // alias is optional: a JSON null or an absent key both give a Data with alias = null, and
        // no missingField check follows.
        0 -> alias = `GetResolvedAliasQuery_ResponseAdapter$Alias`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetResolvedAliasQuery.Data(
      alias = alias)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetResolvedAliasQuery.Data) {
    writer.name("alias")
    `GetResolvedAliasQuery_ResponseAdapter$Alias`.obj(false).nullable().toJson(writer, customScalarAdapters, value.alias)

  }
}
