/*
 * Defines a GraphQL mutation, for the Apollo Kotlin client, that removes an event from favorites.
 * The client reads the operation's id, text and name from the companion constants. It writes the
 * single input variable through serializeVariables and turns the JSON reply into Data through the
 * adapter from adapter(). rootField gives the compiled selection tree that the document's fields
 * must match. The reply carries nothing but a list of error codes.
 */
package apollo

import app.graphql.AddEventToFavoritesErrorCode
import app.graphql.MutationDefinitions
import app.graphql.RemoveEventFromFavoritesInput
import app.graphql.selections2.RemoveEventFromFavoritesSelections
import apollo.adapter.`RemoveEventsFromFavoritesMutation_ResponseAdapter$Data`
import apollo.type.adapter.RemoveEventFromFavoritesInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class RemoveEventsFromFavoritesMutation(
    val input: RemoveEventFromFavoritesInput
) : Mutation<RemoveEventsFromFavoritesMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only the "input" key is written, and withDefaultValues is never read.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name comes before the value so that the input adapter's JSON object becomes the value of
    // "input", matching $input in the document.
    writer.name("input")
    RemoveEventFromFavoritesInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = `RemoveEventsFromFavoritesMutation_ResponseAdapter$Data`.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
              name = "data",
              type = MutationDefinitions.mutationType,
          )
          .selections(RemoveEventFromFavoritesSelections.removeEventFromFavoritesSelections)
          .build()

  companion object {
    // This hash names the document for persisted queries, so it must change together with
    // OPERATION_DOCUMENT.
    const val OPERATION_ID: String =
        "884183c3d912d247c10ebb3a68925d37445b971ac55e323bcbf27a449543a504"

    // $input is declared non-null. The fields selected here are the only ones the response adapter
    // can fill into the nested classes.
    val OPERATION_DOCUMENT: String =
        "mutation RemoveEventsFromFavorites(\$input: RemoveEventFromFavoritesInput!) { removeEventFromFavorites(input: \$input) { errors { code } } }"

    const val OPERATION_NAME: String = "RemoveEventsFromFavorites"
  }

  data class Data(val removeEventFromFavorites: RemoveEventFromFavorites) : Mutation.Data

  data class RemoveEventFromFavorites(val errors: List<Error>)

  /**
   * The response adapter decodes each returned code into the enum type shown.
   */
  data class Error(
    val code: AddEventToFavoritesErrorCode,
  )
}
