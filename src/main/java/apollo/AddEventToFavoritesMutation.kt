/*
 * Defines a GraphQL mutation for the Apollo Kotlin runtime that carries one input value.
 * serializeVariables writes that input under the name input, document() gives the query text, and
 * adapter() parses the reply into Data, whose addEventToFavorites field holds a list of error
 * codes.
 */
package apollo

import app.graphql.AddEventToFavoritesInput
import app.graphql.MutationDefinitions
import app.graphql.AddEventToFavoritesErrorCode
import app.graphql.selections2.AddEventToFavoritesSelections
import apollo.adapter.AddEventToFavoritesMutation_ResponseAdapter
import apollo.type.adapter.AddEventToFavoritesInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class AddEventToFavoritesMutation(
    val input: AddEventToFavoritesInput
) : Mutation<AddEventToFavoritesMutation.Data> {

  companion object {
    /**
     * A unique identifier for the request operation.
     */
    const val OPERATION_ID: String =
        "1c1338824d2255814810ba0810ceddc0248c2bbeddee0365872a7259b828cb77"

    /** The human-readable name of the operation. */
    const val OPERATION_NAME: String = "AddEventToFavorites"
  }

  override fun id(): String {
    return OPERATION_ID
  }

  override fun name() = OPERATION_NAME

  /**
   * The ${'$'} template yields a literal dollar sign, so the text declares the non-null variable
   * $input that serializeVariables fills.
   */
  override fun document() =
      "mutation AddEventToFavorites(${'$'}input: AddEventToFavoritesInput!) { addEventToFavorites(input: ${'$'}input) { errors { code } } }"

  data class Data(
    val addEventToFavorites: AddEventToFavorites
  ) : Mutation.Data

  /**
   * The list itself is never null, but its entries may be.
   */
  data class AddEventToFavorites(
    val errors: List<Error?>
  )

  data class Error(
    val code: AddEventToFavoritesErrorCode
  )

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
      /**
       * The key must match the variable name declared in document(); withDefaultValues is not
       * consulted.
       */
      writer.name("input")
      AddEventToFavoritesInput_InputAdapter.obj(false)
          .toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = AddEventToFavoritesMutation_ResponseAdapter.Data.obj(
      false)

  /**
   * Describes the reply as a field named data typed as the schema's mutation root, with the
   * generated selections for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  )
  .selections(selections = AddEventToFavoritesSelections.addEventToFavoritesSelections)
  .build()
}
