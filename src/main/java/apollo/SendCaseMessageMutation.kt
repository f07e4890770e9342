/*
 * Describes the SendCaseMessage mutation. Its one required CreateMessageInput is serialized as the
 * input variable through the generated input adapter. The response is parsed into Data, which
 * holds an optional createCaseMessage result carrying a list of error messages. id(), document()
 * and name() return the constants in the companion object.
 */
package apollo

import app.graphql.CreateMessageInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.CreateCaseMessageSelections
import com.apollographql.apollo.api.json.JsonWriter
import apollo.adapter.SendCaseMessageMutation_ResponseAdapter
import apollo.type.adapter.CreateMessageInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

/**
 * Creates a message
 */
data class SendCaseMessageMutation(
  val input: CreateMessageInput
) : Mutation<SendCaseMessageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("input")
    // The whole input object is written under a single "input" key, matching the $input:
    // CreateMessageInput! variable declared in the document.
    CreateMessageInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = SendCaseMessageMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationDefinitions.mutationType)
      .selections(CreateCaseMessageSelections.createCaseMessageFieldSelections)
      .build()


  data class Data(
    /**
     * Creates a message
     */
    val createCaseMessage: CreateCaseMessage?
  ) : Mutation.Data {
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || other is Data &&
        createCaseMessage == other.createCaseMessage

    // Kotlin's hashCode on a null reference yields 0, so a Data with no createCaseMessage hashes
    // to 0 instead of throwing.
    override fun hashCode(): kotlin.Int = createCaseMessage.hashCode()

    override fun toString(): kotlin.String = "Data(createCaseMessage=$createCaseMessage)"
  }

  /**
   * Null and an empty list are different values here, so callers must check for null before
   * treating the list as having no errors.
   */
  data class CreateCaseMessage(
    val errors: kotlin.collections.List<Error>?
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || other is CreateCaseMessage &&
        errors == other.errors

    override fun hashCode(): kotlin.Int = errors.hashCode()

    override fun toString(): kotlin.String = "CreateCaseMessage(errors=$errors)"
  }

  data class Error(
    val message: kotlin.String
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || other is Error &&
        message == other.message

    override fun hashCode(): kotlin.Int = message.hashCode()

    override fun toString(): kotlin.String = "Error(message=$message)"
  }

  companion object {
    const val OPERATION_ID: kotlin.String = "efc7a8452f4bad9187bce5aa26a0773dc45759cc7e9805ce31993cec8aa6d3dc"

    /**
     * ${'$'} emits the literal dollar sign of the GraphQL variable reference. The pieces join into
     * one line with only spaces between tokens.
     */
    val OPERATION_DOCUMENT: kotlin.String
      get() =
        ("mutation SendCaseMessage(${'$'}" +
        "input: CreateMessageInput!) { " +
        "createCaseMessage(input: ${'$'}input) { " +
        "errors { " +
        "message } } }")

    const val OPERATION_NAME: kotlin.String = "SendCaseMessage"
  }
}
