/*
 * Serializes an AddAutoBuyToCartInput into request JSON, writing five keys in a fixed order into
 * an object the caller has opened. Scalars go through the library's Int and Boolean adapters and
 * ids through IDAdapters. The price limit goes through MoneyInput_InputAdapter as a nested object.
 */
package apollo.type.adapter

import app.graphql.AddAutoBuyToCartInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

internal object AddAutoBuyToCartInput_InputAdapter : Adapter<AddAutoBuyToCartInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddAutoBuyToCartInput {
    // Reads always fail, since the type is only written as an argument.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddAutoBuyToCartInput
  ) {
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)

    val buyAtOnce = value.buyAtOnce
    writer.name("buyAtOnce")
    // present() unwraps buyAtOnce's Optional.Present wrapper so that BooleanAdapter writes the
    // bare boolean.
    BooleanAdapter.present().toJson(writer, customScalarAdapters, buyAtOnce)

    writer.name("eventTypeId")
    IDAdapters.toJson(writer, customScalarAdapters, value.eventTypeId)

    writer.name("expireSecondsBeforeStart")
    IntAdapter.toJson(writer, customScalarAdapters, value.expireSecondsBeforeStart)

    writer.name("maximumPricePerTicket")
    // obj(false) wraps the money adapter so it opens and closes its own nested JSON object around
    // the fields MoneyInput_InputAdapter writes.
    MoneyInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.maximumPricePerTicket)

  }
}
