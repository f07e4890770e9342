/*
 * Reads an AutoBuyStatus from a JSON string and writes one back as its raw string value, so status
 * fields survive a round trip.
 */
package apollo.type.adapter

import app.graphql.AutoBuyStatus
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object AutoBuyStatus_ResponseAdapter : Adapter<AutoBuyStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoBuyStatus {
    // A null token throws a NullPointerException through !!.
    val rawValue = reader.nextString()!!
    // If no known status has this raw value, the result is UNKNOWN__ and parsing continues.
    return AutoBuyStatus.knownValues().find {
        it.rawValue == rawValue
      } ?: AutoBuyStatus.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AutoBuyStatus) {
    writer.value(value.rawValue)
  }
}
