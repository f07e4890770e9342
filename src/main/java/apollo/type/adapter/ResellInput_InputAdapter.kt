/*
 * Serializes a ResellInput as one tickets array for a request; it cannot be parsed from JSON.
 */
package apollo.type.adapter

import app.graphql.ResellInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.dallaza.android.data.adapters.IDAdapters

public object ResellInput_InputAdapter : Adapter<ResellInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResellInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: ResellInput) {
    writer.name("tickets")
    // list() wraps IDAdapters to emit a JSON array, one ID per element in list order; an empty
    // list becomes [].
    IDAdapters.list().toJson(writer, customScalarAdapters, `value`.tickets)
  }
}
