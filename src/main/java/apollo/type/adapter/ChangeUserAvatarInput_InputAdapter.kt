/*
 * Serializes a ChangeUserAvatarInput as two required string fields, largeAvatarUrl followed by
 * smallAvatarUrl.
 */
package apollo.type.adapter

import app.graphql.ChangeUserAvatarInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

object ChangeUserAvatarInput_InputAdapter : Adapter<ChangeUserAvatarInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeUserAvatarInput
  ) {
    writer.name("largeAvatarUrl")
    // StringAdapter writes the value as a JSON string. The field is non-optional and written
    // unconditionally, so the key appears in every request.
    StringAdapter.toJson(writer, customScalarAdapters, value.largeAvatarUrl)
    writer.name("smallAvatarUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.smallAvatarUrl)
  }

  /**
   * Reading this type is unsupported and throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      = throw IllegalStateException("Input type used in output position")
}
