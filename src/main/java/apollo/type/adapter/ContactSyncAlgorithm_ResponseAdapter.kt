/*
 * Reads and writes ContactSyncAlgorithm as a JSON string. Reading looks the string up among the
 * known entries, and writing emits the entry's rawValue.
 */
package apollo.type.adapter

import app.graphql.ContactSyncAlgorithm
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object ContactSyncAlgorithm_ResponseAdapter : Adapter<ContactSyncAlgorithm> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactSyncAlgorithm {
    val rawValue = reader.nextString()
    // firstOrNull scans knownValues() in order and stops at the first rawValue equal to the string
    // just read; if nothing matches, the result is UNKNOWN__.
    return ContactSyncAlgorithm.knownValues().firstOrNull {
      it.rawValue == rawValue
    } ?: ContactSyncAlgorithm.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactSyncAlgorithm
  ) {
    writer.value(value.rawValue)
  }
}
