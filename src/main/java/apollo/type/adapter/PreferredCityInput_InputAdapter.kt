/*
 * Writes a PreferredCityInput, whose single cityId field goes through IDAdapters, as one key
 * inside a JSON object the caller has opened. The adapter never reads.
 */
package apollo.type.adapter

import app.graphql.PreferredCityInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

object PreferredCityInput_InputAdapter : Adapter<PreferredCityInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferredCityInput {
    // Input types are only ever written, never read
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * cityId is written with no Optional check, so the key appears in every request body built from
   * this input.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PreferredCityInput) {
    writer.name("cityId")
    IDAdapters.toJson(writer, customScalarAdapters, value.cityId)
  }
}
