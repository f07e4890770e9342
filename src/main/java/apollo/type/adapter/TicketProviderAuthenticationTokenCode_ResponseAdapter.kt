/*
 * Translates TicketProviderAuthenticationTokenCode values to and from GraphQL strings. Reading
 * matches rawValue against knownEntries, and writing emits rawValue.
 */
package apollo.type.adapter

import app.graphql.TicketProviderAuthenticationTokenCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TicketProviderAuthenticationTokenCode_ResponseAdapter :
    Adapter<TicketProviderAuthenticationTokenCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TicketProviderAuthenticationTokenCode {
    // The !! makes a null read fail with an exception instead of producing an enum value.
    val __enumValue = reader.nextString()!!
    // Any string outside knownEntries, for example one the enum does not declare, resolves to
    // UNKNOWN__.
    return TicketProviderAuthenticationTokenCode.knownEntries.find { it.rawValue == __enumValue } ?:
        TicketProviderAuthenticationTokenCode.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TicketProviderAuthenticationTokenCode,
  ) {
    writer.value(value.rawValue)
  }
}
