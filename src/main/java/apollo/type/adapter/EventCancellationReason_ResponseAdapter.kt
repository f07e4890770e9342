/*
 * Maps the CancellationReason enum to and from its JSON string, reading by a rawValue lookup over
 * knownEntries and writing value.rawValue.
 */
package apollo.type.adapter

import app.graphql.CancellationReason
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

public object EventCancellationReason_ResponseAdapter : Adapter<CancellationReason> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancellationReason {
    // The !! stops a null string from reaching the lookup, so the read fails instead.
    val rawValue = reader.nextString()!!
    // A string with no matching rawValue gives UNKNOWN__.
    return CancellationReason.knownEntries.firstOrNull { it.rawValue == rawValue } ?:
        CancellationReason.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancellationReason,
  ) {
    writer.value(value.rawValue)
  }
}
