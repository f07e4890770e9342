/*
 * Writes a TicketPersonalizationFieldInput as the two required string fields of a GraphQL input
 * object. The type is only ever sent, so reading one back throws.
 */
package apollo.type.adapter

import app.graphql.TicketPersonalizationFieldInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

public object TicketPersonalizationFieldInput_InputAdapter : Adapter<TicketPersonalizationFieldInput> {
  /**
   * Any attempt to parse this type from a response fails at once with the __TY__ message, because
   * the type appears only as an input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TicketPersonalizationFieldInput = throw IllegalStateException(__TY__)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TicketPersonalizationFieldInput,
  ) {
    // Only names and values are written here. The enclosing braces come from the caller, such as
    // the obj() wrapper in TicketPersonalizationInput_InputAdapter.
    writer.name("fieldName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fieldName)

    writer.name("fieldValue")
    StringAdapter.toJson(writer, customScalarAdapters, value.fieldValue)
  }

  private const val __TY__: String = "Input type used in output position"
}
