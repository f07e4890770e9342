/*
 * Reads and writes UserErrorCode values as plain JSON strings, using safeValueOf on the way in and
 * rawValue on the way out.
 */
package apollo.type.adapter

import app.graphql.UserErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object UserErrorCode_ResponseAdapter : Adapter<UserErrorCode> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserErrorCode {
    val rawValue = reader.nextString()!!
    return UserErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserErrorCode) {
    // Writes a bare string with no field name; whoever calls this supplies the key beforehand.
    writer.value(value.rawValue)
  }
}
