/*
 * Serializes StartCaseInput into request JSON as two required fields, hash and then listingId.
 * fromJson always throws because the type is only used as input.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.StartCaseInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.dallaza.android.data.adapters.IDAdapters

public object StartCaseInput_InputAdapter : Adapter<StartCaseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartCaseInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartCaseInput,
  ) {
    writer.name("hash")
        // Each name call must come directly before its value. Both fields are written
        // unconditionally, whatever they contain.
        StringAdapter.toJson(writer, customScalarAdapters, `value`.hash)
    writer.name("listingId")
        IDAdapters.toJson(writer, customScalarAdapters, `value`.listingId)
  }
}
