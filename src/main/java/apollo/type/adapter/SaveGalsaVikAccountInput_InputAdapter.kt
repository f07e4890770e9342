/*
 * Writes a SaveGalsaVikAccountInput into an open JSON object: countryCode first, then
 * identityFields as an array of nested objects; reading throws.
 */
package apollo.type.adapter

import app.graphql.SaveGalsaVikAccountInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

public object SaveGalsaVikAccountInput_InputAdapter :
    Adapter<SaveGalsaVikAccountInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SaveGalsaVikAccountInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SaveGalsaVikAccountInput) {
    writer.name("countryCode")
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.countryCode)
    writer.name("identityFields")
    // obj(false) makes IdentityFieldInput_InputAdapter open and close its own object for each
    // element without buffering, and list() writes the surrounding array, so two fields give
    // [{...},{...}].
    IdentityFieldInput_InputAdapter.obj(false).list().toJson(writer,
        customScalarAdapters, `value`.identityFields)
  }
}
