/*
 * Reads and writes the Money fragment. fromJson matches keys against RESPONSE_NAMES and fails
 * through missingField if amount or currency is absent. toJson writes both fields in the same
 * order without opening or closing the enclosing object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.Currency
import com.dallaza.android.data.adapters.currencyAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object MoneyImpl_ResponseAdapter {
  object Money : Adapter<apollo.fragment.Money> {
    /**
     * Index 0 is amount and index 1 is currency, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currency",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Money {
      var amount: String? = null
      var currency: Currency? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = currencyAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a response with amount but no currency raises the
      // missingField error for "currency".
      return apollo.fragment.Money(
        amount = amount ?: missingField(reader, "amount"),
        currency = currency ?: missingField(reader, "currency")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.Money) {
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      currencyAdapters.toJson(writer, customScalarAdapters, value.currency)
    }
  }
}
