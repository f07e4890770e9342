/*
 * Writes a RemoveAndroidDeviceInput as a single deviceToken field inside an object the caller has
 * already opened. Reading the input back is not supported.
 */
package apollo.type.adapter

import app.graphql.RemoveAndroidDeviceInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

public object RemoveAndroidDeviceInput_InputAdapter : Adapter<RemoveAndroidDeviceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveAndroidDeviceInput {
    // This always throws, so the adapter must never be registered for parsing a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveAndroidDeviceInput
  ) {
    // The token is written as a plain string, with no check on its content.
    writer.name("deviceToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceToken)
  }
}
