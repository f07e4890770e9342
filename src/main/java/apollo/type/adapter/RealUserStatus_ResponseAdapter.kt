/*
 * Reads and writes RealUserStatus as a raw string. The incoming string comes from
 * ReaderHelpers.readString and is matched against knownValues.
 */
package apollo.type.adapter

import app.graphql.RealUserStatus
import helpers.ReaderHelpers
import json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object RealUserStatus_ResponseAdapter : Adapter<RealUserStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RealUserStatus {
    val rawValue = ReaderHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // A string that matches no rawValue gives UNKNOWN__, so an unrecognized status does not throw
    // at this step.
    return RealUserStatus.knownValues.find { it.rawValue == rawValue } ?: RealUserStatus.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RealUserStatus) {
    // Writing is the reverse mapping: the enum's rawValue goes out as a single JSON string.
    writer.value(value.rawValue)
  }
}
