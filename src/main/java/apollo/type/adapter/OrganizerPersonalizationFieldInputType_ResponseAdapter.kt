/*
 * Maps OrganizerPersonalizationFieldInputType enum values to and from plain JSON strings using
 * each entry's rawValue, falling back to UNKNOWN__ on read.
 */
package apollo.type.adapter

import app.graphql.OrganizerPersonalizationFieldInputType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object OrganizerPersonalizationFieldInputType_ResponseAdapter : Adapter<OrganizerPersonalizationFieldInputType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizerPersonalizationFieldInputType {
    // The !! makes a JSON null fail here with a NullPointerException before any lookup runs.
    val rawValue = reader.nextString()!!
    // The first entry whose rawValue equals the string exactly wins. No match gives UNKNOWN__.
    return OrganizerPersonalizationFieldInputType.entries.find { it.rawValue == rawValue }
        ?: OrganizerPersonalizationFieldInputType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizerPersonalizationFieldInputType) {
    writer.value(value.rawValue)
  }
}
