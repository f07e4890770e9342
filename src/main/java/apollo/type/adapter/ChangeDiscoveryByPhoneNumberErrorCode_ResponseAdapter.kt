/*
 * Converts ChangeDiscoveryByPhoneNumberErrorCode entries to and from their JSON string form.
 * fromJson reads a string and resolves it with safeValueOf, and toJson writes the entry's
 * rawValue. A JSON null makes nextString return null, and the !! then throws NullPointerException.
 */
package apollo.type.adapter

import app.graphql.ChangeDiscoveryByPhoneNumberErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object ChangeDiscoveryByPhoneNumberErrorCode_ResponseAdapter : Adapter<ChangeDiscoveryByPhoneNumberErrorCode> {
  // Raw values without a matching entry map to UNKNOWN__
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDiscoveryByPhoneNumberErrorCode = ChangeDiscoveryByPhoneNumberErrorCode.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDiscoveryByPhoneNumberErrorCode,
  ) {
    // The raw string is written, not the Kotlin enum name.
    writer.value(value.rawValue)
  }
}
