/*
 * Writes a BlockUserInput as a single id field, encoded through IDAdapters, into a JSON object the
 * caller has already opened. Any attempt to decode this input from JSON throws
 * IllegalStateException.
 */
package apollo.type.adapter

import app.graphql.BlockUserInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

object BlockUserInput_InputAdapter : Adapter<BlockUserInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BlockUserInput) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockUserInput {
    error("Input type used in output position")
  }
}
