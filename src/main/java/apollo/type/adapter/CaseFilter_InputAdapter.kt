/*
 * Serializes a case filter input for a request; it cannot be read back, because fromJson always
 * throws IllegalStateException.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.CaseFilterInput
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object CaseFilter_InputAdapter : Adapter<CaseFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CaseFilterInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaseFilterInput,
  ) {
    // status is written only when it is Optional.Present: Absent leaves the key out entirely,
    // while Present(null) writes "status": null through the nullable() wrapper.
    val `$status` = value.status
    if (`$status` is Optional.Present) {
      writer.name("status")
      CaseFilterStatus_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, `$status`)
    }
  }
}
