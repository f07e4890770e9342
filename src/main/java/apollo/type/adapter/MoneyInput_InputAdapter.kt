/*
 * Writes a MoneyInput as the amount and currency fields of an object opened by the caller.
 * fromJson always throws because the adapter handles only outgoing input.
 */
package apollo.type.adapter

import app.graphql.MoneyInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.currencyAdapters
import com.apollographql.apollo.api.StringAdapter

object MoneyInput_InputAdapter : Adapter<MoneyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MoneyInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoneyInput
  ) {
    writer.name("amount")
    // amount goes through StringAdapter, so it is sent as a JSON string rather than a number.
    StringAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currency")
    currencyAdapters.toJson(writer, customScalarAdapters, value.currency)
  }
}
