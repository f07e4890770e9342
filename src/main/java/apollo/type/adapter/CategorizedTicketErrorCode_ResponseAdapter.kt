/*
 * Maps CategorizedTicketErrorCode to and from its JSON string. Reading compares the string with
 * the rawValue of each known entry, and writing emits that rawValue.
 */
package apollo.type.adapter

import app.graphql.CategorizedTicketErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object CategorizedTicketErrorCode_ResponseAdapter : Adapter<CategorizedTicketErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CategorizedTicketErrorCode {
    // A JSON null throws at the !!. A code the enum does not list becomes UNKNOWN__, so a code
    // that appears later on the server does not break parsing.
    val rawValue = reader.nextString()!!
    return CategorizedTicketErrorCode.knownEntries.firstOrNull { it.rawValue == rawValue }
        ?: CategorizedTicketErrorCode.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CategorizedTicketErrorCode
  ) {
    writer.value(value.rawValue)
  }
}
