package apollo.type.adapter

import app.graphql.FailedReasonEnum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes the GraphQL enum FailedReasonEnum as its raw string; a value the app does not know reads as
 * UNKNOWN__.
 */
public object FailedReason_ResponseAdapter : Adapter<FailedReasonEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FailedReasonEnum {
    val rawValue = reader.nextString()!!
    return FailedReasonEnum.entries.find { it.rawValue == rawValue } ?: FailedReasonEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FailedReasonEnum,
  ) {
    writer.value(value.rawValue)
  }
}
