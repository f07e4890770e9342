/*
 * Defines a GraphQL mutation, for the Apollo Kotlin client, that removes locations from favorites.
 * The client reads the id, text and name from the companion constants, and serializeVariables
 * writes the one required input object. adapter() turns the reply into Data, which holds a list of
 * affected locations. Each location has its id and its current isFollowedByViewer flag, so callers
 * can update local state from the server's answer. rootField gives the compiled selections used
 * alongside the document.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.RemoveLocationsFromFavoritesInput
import app.graphql.selections2.RemoveLocationsFromFavoritesSelections
import apollo.adapter.`RemoveLocationsFromFavoritesMutation_ResponseAdapter$Data`
import apollo.type.adapter.RemoveLocationsFromFavoritesInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID

data class RemoveLocationsFromFavoritesMutation(
    val input: RemoveLocationsFromFavoritesInput
) : Mutation<RemoveLocationsFromFavoritesMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only the "input" key is written, and it must match $input in OPERATION_DOCUMENT.
   * withDefaultValues is not read.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    RemoveLocationsFromFavoritesInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = `RemoveLocationsFromFavoritesMutation_ResponseAdapter$Data`.obj()

  /**
   * removeLocationsFields has to select the same fields as the document, locations with id and
   * isFollowedByViewer.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
              name = "data",
              type = MutationDefinitions.mutationType,
          )
          .selections(RemoveLocationsFromFavoritesSelections.removeLocationsFields)
          .build()

  companion object {
    // This hash names the document for persisted queries, so it must be updated whenever
    // OPERATION_DOCUMENT changes.
    const val OPERATION_ID: String =
        "8923f1448a4beac5021eb41f5b7f11e090355eec860afa7f5a95dba337ac2ef0"

    val OPERATION_DOCUMENT: String =
        "mutation RemoveLocationsFromFavorites(\$input: RemoveLocationsFromFavoritesInput!) { removeLocationsFromFavorites(input: \$input) { locations { id isFollowedByViewer } } }"

    const val OPERATION_NAME: String = "RemoveLocationsFromFavorites"
  }

  data class Data(val removeLocationsFromFavorites: RemoveLocationsFromFavorites) : Mutation.Data

  data class RemoveLocationsFromFavorites(val locations: List<Location>)

  /**
   * Each entry pairs a location's id with the follow flag that the mutation's response reports for
   * it.
   */
  data class Location(val id: ID, val isFollowedByViewer: Boolean)
}
