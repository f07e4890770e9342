/*
 * Maps AutoBuyErrorCode values to and from their JSON string form, so this enum can be parsed from
 * responses and written back.
 */
package apollo.type.adapter

import app.graphql.AutoBuyErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object AutoBuyErrorCode_ResponseAdapter : Adapter<AutoBuyErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoBuyErrorCode {
    // The reader must be positioned at a string, and a JSON null throws at the !! check.
    val rawValue = reader.nextString()!!
    // This is a linear search over knownValues(), and any string with no match becomes UNKNOWN__.
    return AutoBuyErrorCode.knownValues().find {
        it.rawValue == rawValue
      } ?: AutoBuyErrorCode.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AutoBuyErrorCode) {
    writer.value(value.rawValue)
  }
}
