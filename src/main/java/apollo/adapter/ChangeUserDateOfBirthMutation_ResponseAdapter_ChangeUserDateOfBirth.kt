/*
 * Maps the changeUserDateOfBirth payload, an object whose only field is an errors array, to and
 * from ChangeUserDateOfBirthMutation.ChangeUserDateOfBirth. Each element is delegated to the Error
 * adapter of the same mutation.
 */
package apollo.adapter

import apollo.ChangeUserDateOfBirthMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `ChangeUserDateOfBirthMutation_ResponseAdapter$ChangeUserDateOfBirth` : Adapter<ChangeUserDateOfBirthMutation.ChangeUserDateOfBirth> {
  val RESPONSE_NAMES: List<String> = listOf("errors")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeUserDateOfBirthMutation.ChangeUserDateOfBirth {
    var errors: List<ChangeUserDateOfBirthMutation.Error>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false).list() reads a JSON array whose elements are objects parsed by the Error
        // adapter. A second errors key would replace the first list.
        0 ->  errors = `ChangeUserDateOfBirthMutation_ResponseAdapter$Error`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without an errors key the variable stays null and missingField throws, so every parsed
    // result holds a list, possibly empty.
    return ChangeUserDateOfBirthMutation.ChangeUserDateOfBirth(
        errors = errors ?: missingField(reader, "errors")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeUserDateOfBirthMutation.ChangeUserDateOfBirth) {
    writer.name("errors")
    `ChangeUserDateOfBirthMutation_ResponseAdapter$Error`.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
  }
}
