/*
 * Represents the GraphQL mutation that changes a user's date of birth, for an Apollo Kotlin client
 * to run. serializeVariables writes the input object, the document text or its id goes to the
 * server, and adapter() decodes the reply into Data. rootField() gives the same shape as compiled
 * selections. The result is nullable and holds only a list of error messages.
 */
package apollo

import app.graphql.ChangeUserDateOfBirthInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.ChangeUserDateOfBirthSelections

import apollo.adapter.`ChangeUserDateOfBirthMutation_ResponseAdapter$Data`
import apollo.type.adapter.ChangeUserDateOfBirthInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import java.io.IOException

data class ChangeUserDateOfBirthMutation(
  val input: ChangeUserDateOfBirthInput,
) : Mutation<ChangeUserDateOfBirthMutation.Data> {
  override fun adapter(): Adapter<Data> = `ChangeUserDateOfBirthMutation_ResponseAdapter$Data`.obj()

  override fun document(): String = Companion.OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The selections must describe the same fields the document asks for, namely
   * changeUserDateOfBirth with the message of each error.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.type,
  )
  .selections(selections = ChangeUserDateOfBirthSelections.changeUserDateOfBirthSelections)
  .build()

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the single variable under the JSON key input. The document declares it non-null, so
    // the request needs it.
    writer.name("input")
    ChangeUserDateOfBirthInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class ChangeUserDateOfBirth(
    val errors: List<Error>,
  )

  data class Error(
    val message: String,
  )

  /**
   * changeUserDateOfBirth is nullable, so a reply with null for that field still parses, and
   * callers must check it before reading errors.
   */
  data class Data(
    val changeUserDateOfBirth: ChangeUserDateOfBirth?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "78913d28ab81ef33a8c19abe2596351e92044b3105be0af7f1855aad21110d16"

    val OPERATION_DOCUMENT: String
      get() = "mutation ChangeUserDateOfBirth(\$input: ChangeUserDateOfBirthInput!) { changeUserDateOfBirth(input: \$input) { errors { message } } }"

    const val OPERATION_NAME: String = "ChangeUserDateOfBirth"
  }
}
