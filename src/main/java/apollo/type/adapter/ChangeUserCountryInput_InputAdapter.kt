/*
 * Writes the single required countryCode field of a ChangeUserCountryInput, encoded by the
 * CountryCode enum adapter; fromJson throws.
 */
package apollo.type.adapter

import app.graphql.ChangeUserCountryInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object ChangeUserCountryInput_InputAdapter : Adapter<ChangeUserCountryInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeUserCountryInput
  ) {
    writer.name("countryCode")
    // There is no null or Optional handling here. countryCode is written unconditionally, so the
    // key appears in every request.
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countryCode)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      = throw IllegalStateException("Input type used in output position")
}
