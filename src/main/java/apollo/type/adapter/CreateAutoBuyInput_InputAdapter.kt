/*
 * Writes a CreateAutoBuyInput as GraphQL input JSON and refuses to read one. toJson emits five
 * keys in alphabetical order and hands each value to the adapter for its scalar, ID or nested
 * MoneyInput type. Only buyAtOnce goes through an Optional wrapper.
 */
package apollo.type.adapter

import app.graphql.CreateAutoBuyInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

public object CreateAutoBuyInput_InputAdapter : Adapter<CreateAutoBuyInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateAutoBuyInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateAutoBuyInput
  ) {
    writer.name("amount")
    // Ints are written as given, with no range check here, so a negative amount is sent unchanged.
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    val buyAtOnce = value.buyAtOnce
    writer.name("buyAtOnce")
    // present() unwraps the Optional.Present holder; with no nullable() layer, the held Boolean is
    // passed straight to BooleanAdapter.
    BooleanAdapter.present().toJson(writer, customScalarAdapters, buyAtOnce)
    writer.name("eventTypeId")
    // IDs are written through IDAdapters rather than a built-in ID adapter.
    IDAdapters.toJson(writer, customScalarAdapters, value.eventTypeId)
    writer.name("expireSecondsBeforeStart")
    IntAdapter.toJson(writer, customScalarAdapters, value.expireSecondsBeforeStart)
    writer.name("maximumPricePerTicket")
    // obj(false) wraps MoneyInput_InputAdapter so that its fields land inside their own nested
    // JSON object under this key.
    MoneyInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.maximumPricePerTicket)
  }
}
