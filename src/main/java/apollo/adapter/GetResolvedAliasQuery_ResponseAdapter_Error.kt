/*
 * Converts one entry of the alias errors list, made of a required code and a required field name,
 * between JSON and GetResolvedAliasQuery.Error.
 */
package apollo.adapter

import app.graphql.AliasErrorCode

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetResolvedAliasQuery
import apollo.type.adapter.AliasErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `GetResolvedAliasQuery_ResponseAdapter$Error` : Adapter<GetResolvedAliasQuery.Error> {
  public val RESPONSE_NAMES: List<String> = listOf("code", "field")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetResolvedAliasQuery.Error {
    var code: AliasErrorCode? = null
    var field: String? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The enum value goes through AliasErrorCode_ResponseAdapter, so how an unrecognised code
        // string is handled is decided there, not here.
        0 -> code = AliasErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> field = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields must appear; if either key is absent, missingField raises an error and no Error
    // is built. A key repeated in the object keeps its last value, since each branch simply
    // reassigns.
    return GetResolvedAliasQuery.Error(
      code = code ?: missingField(reader, "code"),
      field = field ?: missingField(reader, "field"))
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetResolvedAliasQuery.Error) {
    writer.name("code")
    AliasErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

    writer.name("field")
    StringAdapter.toJson(writer, customScalarAdapters, value.field)

  }
}
