/*
 * Converts EmailVerificationErrorCode between the enum and its JSON string, reading with a
 * rawValue lookup over knownEntries and writing the entry's rawValue.
 */
package apollo.type.adapter

import app.graphql.EmailVerificationErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

public object EmailVerificationErrorCode_ResponseAdapter : Adapter<EmailVerificationErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailVerificationErrorCode {
    // The !! makes a null result from nextString fail here rather than reach the lookup below.
    val rawValue = reader.nextString()!!
    // A string that no entry carries returns UNKNOWN__, so the lookup itself has no failing case.
    return EmailVerificationErrorCode.knownEntries.firstOrNull { it.rawValue == rawValue } ?: EmailVerificationErrorCode.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmailVerificationErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
