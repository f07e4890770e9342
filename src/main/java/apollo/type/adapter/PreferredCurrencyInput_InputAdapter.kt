/*
 * Serializes a PreferredCurrencyInput into request JSON by emitting its one preferredCurrency
 * field through currencyAdapters. The enclosing object braces come from the caller, and fromJson
 * always throws.
 */
package apollo.type.adapter

import app.graphql.PreferredCurrencyInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.currencyAdapters

object PreferredCurrencyInput_InputAdapter : Adapter<PreferredCurrencyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferredCurrencyInput {
    // Input types are only ever written, never read
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PreferredCurrencyInput) {
    writer.name("preferredCurrency")
    // Encoding of the currency value is left wholly to currencyAdapters, so how currencies appear
    // on the wire is decided there, not here.
    currencyAdapters.toJson(writer, customScalarAdapters, value.preferredCurrency)
  }
}
