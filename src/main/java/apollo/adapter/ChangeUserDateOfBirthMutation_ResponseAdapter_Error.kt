/*
 * Maps one element of the date-of-birth errors array, an object with a message string, to and from
 * ChangeUserDateOfBirthMutation.Error.
 */
package apollo.adapter

import apollo.ChangeUserDateOfBirthMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `ChangeUserDateOfBirthMutation_ResponseAdapter$Error` : Adapter<ChangeUserDateOfBirthMutation.Error> {
  val RESPONSE_NAMES: List<String> = listOf("message")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeUserDateOfBirthMutation.Error {
    var message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter returns a non-null String, so after this loop message is null only when
        // the key was absent.
        0 ->  message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent message key makes missingField throw rather than produce an Error.
    return ChangeUserDateOfBirthMutation.Error(
        message = message ?: missingField(reader, "message")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeUserDateOfBirthMutation.Error) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
