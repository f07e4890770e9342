/*
 * Writes EventMonthFilterInput as GraphQL input with a single optional key, ticketTypes; fromJson
 * throws, so this adapter cannot read the type.
 */
package apollo.type.adapter

import app.graphql.EventMonthFilterInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

public object EventMonthFilterInput_InputAdapter : Adapter<EventMonthFilterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventMonthFilterInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventMonthFilterInput,
  ) {
    // When ticketTypes is Absent nothing is written, so the caller's object stays empty, e.g. {}
    // instead of {"ticketTypes": [...]}.
    if(value.ticketTypes is Optional.Present) {
      writer.name("ticketTypes")
      // present() unwraps the Optional first, then list() writes a JSON array, with each ID passed
      // through IDAdapters.
      IDAdapters.list().present().toJson(writer, customScalarAdapters,
          value.ticketTypes)
    }
  }
}
