/*
 * Handles PayoutMethodFieldKind, a local alias for FieldInputType, as a JSON string. It looks
 * entries up by rawValue on read and emits rawValue on write.
 */
package apollo.type.adapter

import app.graphql.FieldInputType as PayoutMethodFieldKind
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object PayoutMethodFieldKind_ResponseAdapter : Adapter<PayoutMethodFieldKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutMethodFieldKind {
    val rawValue = reader.nextString()!!
    // The first exact rawValue match is returned. Otherwise UNKNOWN__ is returned, so new or
    // misspelled strings do not abort parsing.
    return PayoutMethodFieldKind.entries.find { it.rawValue == rawValue }
        ?: PayoutMethodFieldKind.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutMethodFieldKind) {
    writer.value(value.rawValue)
  }
}
