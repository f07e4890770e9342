/*
 * Converts RegistrationErrorCode values to and from the raw strings used in JSON.
 */
package apollo.type.adapter

import app.graphql.RegistrationErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object RegistrationErrorCode_ResponseAdapter : Adapter<RegistrationErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationErrorCode {
    val value = reader.nextString()
    // Any string that matches no rawValue in knownValues() becomes UNKNOWN__ instead of throwing.
    // toJson writes rawValue back, so a known code round-trips unchanged.
    return RegistrationErrorCode.knownValues().find { it.rawValue == value } ?: RegistrationErrorCode.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationErrorCode
  ) {
    writer.value(value.rawValue)
  }
}
