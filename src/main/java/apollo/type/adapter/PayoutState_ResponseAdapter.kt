/*
 * Maps PayoutState to and from its JSON string through rawValue. Strings with no matching entry
 * resolve to UNKNOWN__.
 */
package apollo.type.adapter

import app.graphql.PayoutState
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object PayoutState_ResponseAdapter : Adapter<PayoutState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutState {
    // A JSON null is rejected by the !! rather than treated as unknown.
    val rawValue = reader.nextString()!!
    return PayoutState.entries.find { it.rawValue == rawValue }
        ?: PayoutState.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutState) {
    writer.value(value.rawValue)
  }
}
