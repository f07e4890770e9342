/*
 * Serializes TagFilterInput into request JSON with three optional fields, each written only when
 * it holds Optional.Present. Every field goes through a nullable adapter, so a present value may
 * itself be null. Each field can therefore be absent, null or set. fromJson always throws because
 * the type is input-only.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.TagFilterInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

public object TagFilterInput_InputAdapter : Adapter<TagFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TagFilterInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagFilterInput,
  ) {
    if (`value`.onlyHighlighted is Optional.Present) {
      writer.name("onlyHighlighted")
          NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          `value`.onlyHighlighted)
    }

    if (`value`.orderByPopularity is Optional.Present) {
      writer.name("orderByPopularity")
          NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          `value`.orderByPopularity)
    }

    if (`value`.type is Optional.Present) {
      writer.name("type")
          // Present(null) writes "type": null. A present ProfileTypeEnum is written as its
          // rawValue by TagType_ResponseAdapter.
          TagType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, `value`.type)
    }
  }
}
