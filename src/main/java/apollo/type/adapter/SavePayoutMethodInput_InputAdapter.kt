/*
 * Writes a SavePayoutMethodInput into an open JSON object: countryCode, then payoutMethodFields as
 * an array of objects; parsing one throws.
 */
package apollo.type.adapter

import app.graphql.SavePayoutMethodInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

public object SavePayoutMethodInput_InputAdapter : Adapter<SavePayoutMethodInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SavePayoutMethodInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SavePayoutMethodInput) {
    writer.name("countryCode")
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.countryCode)
    writer.name("payoutMethodFields")
    // Each element is written by PayoutMethodFieldInput_InputAdapter inside its own object via
    // obj(false), unbuffered, and list() keeps the given order, so three fields become a
    // three-object array.
    PayoutMethodFieldInput_InputAdapter.obj(false).list().toJson(writer,
        customScalarAdapters, `value`.payoutMethodFields)
  }
}
