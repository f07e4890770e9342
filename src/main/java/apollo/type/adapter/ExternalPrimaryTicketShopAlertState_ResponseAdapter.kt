package apollo.type.adapter

import app.graphql.ExternalPrimaryTicketShopAlertState
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes the GraphQL enum ExternalPrimaryTicketShopAlertState as its raw string; a value the app does not know reads as
 * UNKNOWN__.
 */
public object ExternalPrimaryTicketShopAlertState_ResponseAdapter : Adapter<ExternalPrimaryTicketShopAlertState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalPrimaryTicketShopAlertState {
    val rawValue = reader.nextString()!!
    return ExternalPrimaryTicketShopAlertState.entries.find { it.rawValue == rawValue } ?: ExternalPrimaryTicketShopAlertState.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ExternalPrimaryTicketShopAlertState,
  ) {
    writer.value(value.rawValue)
  }
}
