/*
 * Maps the top-level data of the date-of-birth mutation, a single changeUserDateOfBirth field, to
 * and from ChangeUserDateOfBirthMutation.Data. The nested object is delegated to the
 * ChangeUserDateOfBirth adapter.
 */
package apollo.adapter

import apollo.ChangeUserDateOfBirthMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object `ChangeUserDateOfBirthMutation_ResponseAdapter$Data` : Adapter<ChangeUserDateOfBirthMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("changeUserDateOfBirth")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeUserDateOfBirthMutation.Data {
    var changeUserDateOfBirth: ChangeUserDateOfBirthMutation.ChangeUserDateOfBirth? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable lets a JSON null stand for the field, and obj reads the braces around the
        // nested object.
        0 ->  changeUserDateOfBirth = `ChangeUserDateOfBirthMutation_ResponseAdapter$ChangeUserDateOfBirth`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent changeUserDateOfBirth key is not an error here: the field is left null.
    return ChangeUserDateOfBirthMutation.Data(
        changeUserDateOfBirth = changeUserDateOfBirth
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeUserDateOfBirthMutation.Data) {
    // The key is always written; when the field is null its value is written as JSON null.
    writer.name("changeUserDateOfBirth")
    `ChangeUserDateOfBirthMutation_ResponseAdapter$ChangeUserDateOfBirth`.obj(false).nullable().toJson(writer, customScalarAdapters, value.changeUserDateOfBirth)
  }
}
