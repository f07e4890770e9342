/*
 * Describes one GraphQL mutation that adds locations to the user's favorites and reads back the
 * resulting list of location ids. The runtime calls serializeVariables to write the single input
 * object under the name "input". It then sends either DOCUMENT or OPERATION_ID and parses the
 * reply through adapter() into Data, AddLocationsToFavorites and Location.
 */
package apollo

import app.graphql.AddLocationsToFavoritesInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.AddLocationsToFavoritesSelections
import apollo.adapter.AddLocationsToFavoritesMutation_ResponseAdapter
import apollo.type.adapter.AddLocationsToFavoritesInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter

data class AddLocationsToFavoritesMutation(
  val input: AddLocationsToFavoritesInput
) : Mutation<AddLocationsToFavoritesMutation.Data> {
  /**
   * The response adapter reads the JSON into Data without buffering, because obj is given false.
   */
  override fun adapter(): Adapter<Data> = AddLocationsToFavoritesMutation_ResponseAdapter.Data.obj(false)

  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Pairs the mutation root type with the shared selection set, so the response fields can be
   * matched to the schema.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  )
    .selections(selections = AddLocationsToFavoritesSelections.addLocationsToFavoritesSelections)
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This key must match the variable $input in DOCUMENT, or the server will find no value for
    // it; withDefaultValues is ignored.
    writer.name("input")
    AddLocationsToFavoritesInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val addLocationsToFavorites: AddLocationsToFavorites
  ) : Mutation.Data

  data class AddLocationsToFavorites(
    val locations: List<Location>
  )

  data class Location(
    val id: ID
  )

  companion object {
    const val OPERATION_ID: String =
        "5098873b8abf801f575411bcc865a172f851661c3f471c0ec1fbc81ee770b38f"

    const val OPERATION_NAME: String = "AddLocationsToFavorites"

    /**
     * Written as a getter, so the string is rebuilt on each read; the escaped dollar signs stay
     * literal GraphQL variable markers.
     */
    val DOCUMENT: String
      get() = "mutation AddLocationsToFavorites(\$input: AddLocationsToFavoritesInput!) { addLocationsToFavorites(input: \$input) { locations { id } } }"
  }
}
