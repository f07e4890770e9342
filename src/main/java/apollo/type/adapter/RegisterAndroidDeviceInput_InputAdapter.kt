/*
 * Writes a RegisterAndroidDeviceInput as four string keys into a JSON object opened by the caller.
 * Three keys come from the input value and one is a constant.
 */
package apollo.type.adapter

import app.graphql.RegisterAndroidDeviceInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

object RegisterAndroidDeviceInput_InputAdapter : Adapter<RegisterAndroidDeviceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterAndroidDeviceInput {
    // Input types are only ever written, never read
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegisterAndroidDeviceInput) {
    writer.name("applicationVersion")
    // applicationVersion is a literal held in this adapter, not read from value, so every request
    // sends the same string whatever the input holds.
    StringAdapter.toJson(writer, customScalarAdapters, "26.06.14057")

    writer.name("deviceName")
    // The remaining three keys follow in a fixed order, each taken straight from value.
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceName)

    writer.name("deviceToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceToken)

    writer.name("deviceVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceVersion)
  }
}
