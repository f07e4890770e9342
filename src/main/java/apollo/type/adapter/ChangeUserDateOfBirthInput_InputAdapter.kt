/*
 * Writes a ChangeUserDateOfBirthInput as a single dateOfBirth pair and refuses deserialization.
 */
package apollo.type.adapter

import app.graphql.ChangeUserDateOfBirthInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.adapter.core.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object ChangeUserDateOfBirthInput_InputAdapter : Adapter<ChangeUserDateOfBirthInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeUserDateOfBirthInput
  ) {
    writer.name("dateOfBirth")
    // JavaLocalDateAdapter turns the java.time.LocalDate into its ISO-8601 yyyy-MM-dd string, so
    // the field travels as a plain JSON string.
    JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      = throw IllegalStateException("Input type used in output position")
}
