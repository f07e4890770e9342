/*
 * Writes a ChangeAutoBuyInput in which all four fields are Optional. A field is emitted only when
 * it is Present, and Present(null) becomes an explicit JSON null. Reading throws. The nested price
 * is written as a full JSON object by MoneyInput_InputAdapter, wrapped so that the braces are
 * added.
 */
package apollo.type.adapter

import app.graphql.ChangeAutoBuyInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object ChangeAutoBuyInput_InputAdapter : Adapter<ChangeAutoBuyInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeAutoBuyInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeAutoBuyInput
  ) {
    // The locals are read in reverse order, but the writes below follow the fixed order amount,
    // buyAtOnce, expireSecondsBeforeStart, maximumPricePerTicket.
    val `$maximumPricePerTicket` = value.maximumPricePerTicket
    val `$expireSecondsBeforeStart` = value.expireSecondsBeforeStart
    val `$buyAtOnce` = value.buyAtOnce
    val `$amount` = value.amount
    // For example, with amount = Present(2) and the other fields Absent, the output fields are
    // just "amount": 2.
    if (`$amount` is Optional.Present) {
      writer.name("amount")
      // The present() wrapper unwraps the Optional, and NullableIntAdapter writes either the
      // number or null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, `$amount`)
    }
    if (`$buyAtOnce` is Optional.Present) {
      writer.name("buyAtOnce")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, `$buyAtOnce`)
    }
    if (`$expireSecondsBeforeStart` is Optional.Present) {
      writer.name("expireSecondsBeforeStart")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, `$expireSecondsBeforeStart`)
    }
    if (`$maximumPricePerTicket` is Optional.Present) {
      writer.name("maximumPricePerTicket")
      // obj(false) writes the begin and end of the nested object around MoneyInput_InputAdapter's
      // fields. nullable() allows a null price, and present() unwraps the Optional.
      MoneyInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `$maximumPricePerTicket`)
    }
  }
}
