/*
 * Serializes a CaseFilterInput into JSON fields for a GraphQL request, and cannot read one back.
 * Its only field, status, is written only when it is Optional.Present. The enum value itself is
 * written by CaseFilterStatus_ResponseAdapter.
 */
package apollo.type.adapter

import app.graphql.CaseFilterInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

public object CaseFilterInput_InputAdapter : Adapter<CaseFilterInput> {
  /**
   * Always throws, so this adapter is usable only where input values are sent, never where a
   * response is parsed.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CaseFilterInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaseFilterInput
  ) {
    val `$status` = `value`.status
    // When status is Absent, the key is left out entirely. When it is Present(null), the nullable
    // wrapper writes "status": null.
    if (`$status` is Optional.Present) {
      writer.name("status")
      CaseFilterStatus_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, `$status`)
    }
  }
}
