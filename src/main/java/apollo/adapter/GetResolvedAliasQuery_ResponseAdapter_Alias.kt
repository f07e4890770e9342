/*
 * Converts the alias object of the resolved-alias query between JSON and
 * GetResolvedAliasQuery.Alias. The object holds an optional resolvedAlias plus a required list of
 * errors, and each key is sent to the adapter for its type.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetResolvedAliasQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object `GetResolvedAliasQuery_ResponseAdapter$Alias` : Adapter<GetResolvedAliasQuery.Alias> {
  /**
   * The index of each name here is the branch number used in fromJson, so the two must be kept in
   * the same order.
   */
  public val RESPONSE_NAMES: List<String> = listOf("resolvedAlias", "errors")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetResolvedAliasQuery.Alias {
    var resolvedAlias: GetResolvedAliasQuery.ResolvedAlias? = null
    var errors: List<GetResolvedAliasQuery.Error>? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> resolvedAlias = `GetResolvedAliasQuery_ResponseAdapter$ResolvedAlias`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        1 -> errors = `GetResolvedAliasQuery_ResponseAdapter$Error`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response with a resolved alias and errors: [] is valid. A missing errors key is not, even
    // when resolvedAlias is present.
    return GetResolvedAliasQuery.Alias(
      resolvedAlias = resolvedAlias,
      errors = errors ?: missingField(reader, "errors"))
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetResolvedAliasQuery.Alias) {
    writer.name("resolvedAlias")
    `GetResolvedAliasQuery_ResponseAdapter$ResolvedAlias`.obj(false).nullable().toJson(writer, customScalarAdapters, value.resolvedAlias)

    writer.name("errors")
    `GetResolvedAliasQuery_ResponseAdapter$Error`.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
  }
}
