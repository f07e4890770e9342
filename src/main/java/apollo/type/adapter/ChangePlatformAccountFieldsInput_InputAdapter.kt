/*
 * Serializes a ChangePlatformAccountFieldsInput into GraphQL request JSON, writing its single
 * optional field only when it is set; reading the type back is rejected.
 */
package apollo.type.adapter

import app.graphql.ChangePlatformAccountFieldsInput
import app.graphql.PlatformAccountFieldInput as PlatformAccountField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object ChangePlatformAccountFieldsInput_InputAdapter : Adapter<ChangePlatformAccountFieldsInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangePlatformAccountFieldsInput
  ) {
    if (value.fields is Present) {
      writer.name("fields")
      // The adapter chain reads right to left: present() unwraps the Optional, nullable() allows a
      // null list, list() walks it, the inner nullable() allows null items, and obj(false) writes
      // each item as an object. Present(listOf(a, null)) becomes "fields": [{...}, null], while
      // Absent writes no key at all.
      PlatformAccountFieldInput_InputAdapter.obj(false).nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value.fields as Present<List<PlatformAccountField?>?>) 
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      = throw IllegalStateException("Input type used in output position")
}
