/*
 * Serializes an UnblockUserInput into request JSON as its single id field, with IDAdapters
 * encoding the value; reading one back from JSON is refused.
 */
package apollo.type.adapter

import app.graphql.UnblockUserInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

object UnblockUserInput_InputAdapter : Adapter<UnblockUserInput> {

  /**
   * Always throws, so any attempt to parse this type out of a response fails here and the adapter
   * can only write.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnblockUserInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnblockUserInput) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
  }
}
