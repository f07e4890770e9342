/*
 * Parses and writes TicketIssuanceMethod values as plain GraphQL enum strings, using rawValue in
 * both directions.
 */
package apollo.type.adapter

import app.graphql.TicketIssuanceMethod
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TicketIssuanceMethod_ResponseAdapter : Adapter<TicketIssuanceMethod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketIssuanceMethod {
    val __enumValue = reader.nextString()!!
    // The lookup scans knownEntries in order and stops at the first rawValue match; when nothing
    // matches, the result is UNKNOWN__ rather than an exception.
    return TicketIssuanceMethod.knownEntries.find { it.rawValue == __enumValue } ?: TicketIssuanceMethod.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketIssuanceMethod) {
    // Writing is the reverse step: the enum's rawValue is emitted as a bare string value.
    writer.value(value.rawValue)
  }
}
