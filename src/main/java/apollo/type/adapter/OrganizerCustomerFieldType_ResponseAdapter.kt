/*
 * Converts OrganizerCustomerFieldType, a local alias for OrganizerCustomerFieldType2, to and from
 * its JSON string. fromJson matches the read string against each entry's rawValue, and toJson
 * writes that rawValue back out.
 */
package apollo.type.adapter

import app.graphql.OrganizerCustomerFieldType2 as OrganizerCustomerFieldType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object OrganizerCustomerFieldType_ResponseAdapter : Adapter<OrganizerCustomerFieldType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizerCustomerFieldType {
    val rawValue = reader.nextString()!!
    // This is a case-sensitive linear scan. A string that no entry carries yields UNKNOWN__ rather
    // than an exception.
    return OrganizerCustomerFieldType.entries.find { it.rawValue == rawValue }
        ?: OrganizerCustomerFieldType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizerCustomerFieldType) {
    writer.value(value.rawValue)
  }
}
