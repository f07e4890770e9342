/*
 * Represents the GraphQL mutation that changes a user's avatar, for an Apollo Kotlin client to
 * run. The client writes the one input variable with serializeVariables, sends the document text
 * or its id, and decodes the JSON reply through adapter() into Data. rootField() describes the
 * same response shape as compiled selections. Data holds a nullable result that carries only a
 * list of error messages.
 */
package apollo

import app.graphql.ChangeUserAvatarInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.ChangeUserAvatarSelections

import apollo.adapter.`ChangeUserAvatarMutation_ResponseAdapter$Data`
import apollo.type.adapter.ChangeUserAvatarInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import java.io.IOException

data class ChangeUserAvatarMutation(
  val input: ChangeUserAvatarInput,
) : Mutation<ChangeUserAvatarMutation.Data> {
  override fun adapter(): Adapter<Data> = `ChangeUserAvatarMutation_ResponseAdapter$Data`.obj()

  override fun document(): String = Companion.OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.type,
  )
  .selections(selections = ChangeUserAvatarSelections.changeUserAvatarFieldSelections)
  .build()

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must match the $input variable declared in OPERATION_DOCUMENT, and the input adapter
    // then writes the object's fields as its value.
    writer.name("input")
    ChangeUserAvatarInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class ChangeUserAvatar(
    val errors: List<Error>,
  )

  data class Error(
    val message: String,
  )

  data class Data(
    val changeUserAvatar: ChangeUserAvatar?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "1ce3aa62440056a04495b869b0489eaed791c844f14fa6f07992214f5d2e3d42"

    /**
     * The backslashes stop Kotlin from reading $input as a string template, so the text keeps the
     * GraphQL variable as written.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ChangeUserAvatar(\$input: ChangeUserAvatarInput!) { changeUserAvatar(input: \$input) { errors { message } } }"

    const val OPERATION_NAME: String = "ChangeUserAvatar"
  }
}
