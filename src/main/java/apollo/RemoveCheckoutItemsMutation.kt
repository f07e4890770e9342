/*
 * Declares the mutation that removes items from a checkout. serializeVariables writes the
 * RemoveCheckoutItemsInput as the "input" variable. The response adapter returned by adapter()
 * reads the reply into Data. Data.removeCheckoutItems is nullable, while the errors inside it form
 * a non-null list, so an absent result and an empty error list are two distinct outcomes. The
 * document, name and id are fixed values from the companion object.
 */
package apollo

import apollo.adapter.`RemoveCheckoutItemsMutation_ResponseAdapter$Data`
import apollo.type.adapter.RemoveCheckoutItemsInput_InputAdapter
import app.graphql.MutationDefinitions
import app.graphql.RemoveCheckoutItemsInput
import app.graphql.UserErrorCode
import app.graphql.selections2.RemoveCheckoutItemsSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "SpellCheckingInspection",
  "PropertyName",
  "unused",
)
public data class RemoveCheckoutItemsMutation(
  public val `input`: RemoveCheckoutItemsInput,
) : Mutation<RemoveCheckoutItemsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = `RemoveCheckoutItemsMutation_ResponseAdapter$Data`.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  )
  .selections(selections = RemoveCheckoutItemsSelections.removeCheckoutItemsSelections)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("input")
    RemoveCheckoutItemsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * Nullable, so a reply where removeCheckoutItems is null yields Data holding null here instead
   * of failing to parse.
   */
  public data class Data(
    public val removeCheckoutItems: RemoveCheckoutItems?,
  ) : Mutation.Data

  /**
   * The list may be empty; each Error pairs a UserErrorCode with a message.
   */
  public data class RemoveCheckoutItems(
    public val errors: List<Error>,
  )

  public data class Error(
    public val code: UserErrorCode,
    public val message: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "21eef27bbdfc956e4254bcc00038455b9ed7003cf72f000feb91a5b7ab94f024"

    public const val OPERATION_NAME: String = "RemoveCheckoutItems"

    /**
     * The fields this text selects, errors with code and message, are exactly the ones
     * RemoveCheckoutItems and Error hold.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation RemoveCheckoutItems(${'$'}input: RemoveCheckoutItemsInput!) { removeCheckoutItems(input: ${'$'}input) { errors { code message } } }"
  }
}
