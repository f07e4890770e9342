/*
 * Serializes CreateEventFromUrlInput, whose only field is the required url string, as one
 * name/value pair; deserializing is rejected.
 */
package apollo.type.adapter

import app.graphql.CreateEventFromUrlInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

public object CreateEventFromUrlInput_InputAdapter : Adapter<CreateEventFromUrlInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateEventFromUrlInput {
    // Input objects are never parsed from responses, so reaching this always throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateEventFromUrlInput
  ) {
    // Written on every call because url is not Optional.
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
