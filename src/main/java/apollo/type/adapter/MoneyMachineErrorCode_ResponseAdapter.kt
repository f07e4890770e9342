/*
 * Converts MoneyMachineErrorCode between a JSON string and the enum, reading with safeValueOf and
 * writing rawValue.
 */
package apollo.type.adapter

import app.graphql.MoneyMachineErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object MoneyMachineErrorCode_ResponseAdapter : Adapter<MoneyMachineErrorCode> {
  /**
   * Reads exactly one token; if nextString returns null, the !! throws NullPointerException
   * instead of returning an enum.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MoneyMachineErrorCode = MoneyMachineErrorCode.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoneyMachineErrorCode
  ) {
    writer.value(`value`.rawValue)
  }
}
