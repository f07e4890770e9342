/*
 * Writes a RequiredGalsaVikAccountFieldsInput as a single countryCode field into the caller's open
 * JSON object and never reads one back.
 */
package apollo.type.adapter

import app.graphql.RequiredGalsaVikAccountFieldsInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object RequiredGalsaVikAccountFieldsInput_InputAdapter :
    Adapter<RequiredGalsaVikAccountFieldsInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): RequiredGalsaVikAccountFieldsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: RequiredGalsaVikAccountFieldsInput) {
    // The value is delegated to CountryCode_ResponseAdapter, the same adapter the account and
    // payout inputs in this package use for countryCode.
    writer.name("countryCode")
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.countryCode)
  }
}
