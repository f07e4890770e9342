/*
 * Writes a ChangeDateRangeForDraftInput into GraphQL request variables as two required keys,
 * dateRange and then draftId, and both are always written. toJson emits only name/value pairs, so
 * the caller must already have opened the enclosing JSON object. Reading this type back is not
 * supported, so fromJson always throws.
 */
package apollo.type.adapter

import app.graphql.ChangeDateRangeForDraftInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters

object ChangeDateRangeForDraftInput_InputAdapter : Adapter<ChangeDateRangeForDraftInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDateRangeForDraftInput,
  ) {
    writer.name("dateRange")
    // obj(false) wraps DateRangeInput_InputAdapter so the date range is written as a nested object
    // inside its own braces.
    DateRangeInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.dateRange)
    writer.name("draftId")
    IDAdapters.toJson(writer, customScalarAdapters, value.draftId)
  }

  /**
   * Input types only travel from client to server, so an attempt to parse one from a response
   * fails with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDateRangeForDraftInput = throw IllegalStateException("Input type used in output position")
}
