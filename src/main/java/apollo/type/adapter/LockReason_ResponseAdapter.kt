/*
 * Converts LockReason between its enum form and a JSON string, using safeValueOf when reading and
 * rawValue when writing.
 */
package apollo.type.adapter

import app.graphql.LockReason
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object LockReason_ResponseAdapter : Adapter<LockReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LockReason =
      LockReason.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: LockReason) {
    // Only the bare value is written; any field name before it comes from the caller.
    writer.value(`value`.rawValue)
  }
}
