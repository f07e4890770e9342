/*
 * Describes one GraphQL mutation that adds a preferred city for the viewer and returns the updated
 * list plus any errors. The PreferredCityInput property is written as the variable
 * $PreferredCityInput, which the query passes to the field's argument named input. The reply is
 * parsed by adapter() into Data, then AddPreferredCity, then Viewer, then edges, then Node. Each
 * Node carries the shared City fragment. Errors come back in a list beside the viewer, so a reply
 * may hold both data and coded errors.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.PreferredCityErrorCode
import app.graphql.PreferredCityInput
import app.graphql.selections2.AddPreferredCitySelections
import apollo.adapter.AddPreferredCityMutation_ResponseAdapter
import apollo.fragment.City
import apollo.type.adapter.PreferredCityInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter

data class AddPreferredCityMutation(
  val PreferredCityInput: PreferredCityInput
) : Mutation<AddPreferredCityMutation.Data> {
  /**
   * The response adapter reads the JSON into Data without buffering, because obj is given false.
   */
  override fun adapter(): Adapter<Data> = AddPreferredCityMutation_ResponseAdapter.Data.obj(false)

  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  )
    .selections(selections = AddPreferredCitySelections.addPreferredCitySelections)
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The variable name, not the argument name input, is what DOCUMENT declares; renaming either
    // side alone breaks the request.
    writer.name("PreferredCityInput")
    PreferredCityInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        PreferredCityInput)
  }

  data class Data(
    val addPreferredCity: AddPreferredCity
  ) : Mutation.Data

  /**
   * Entries in errors may be null, so callers must skip null items before reading code or message.
   */
  data class AddPreferredCity(
    val viewer: Viewer,
    val errors: List<Error?>
  )

  data class Viewer(
    val id: ID,
    val preferredCities: PreferredCities
  )

  data class PreferredCities(
    val edges: List<Edge>
  )

  data class Edge(
    val node: Node
  )

  /**
   * __typename is requested beside the fragment spread so the parser can tell which type the node
   * is before filling city from the same object.
   */
  data class Node(
    val __typename: String,
    val city: City
  )

  data class Error(
    val code: PreferredCityErrorCode,
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "b0f666b9ac022cca53a7d0eca802a458299889ab7e64a69b27673a981a09370a"

    const val OPERATION_NAME: String = "AddPreferredCity"

    /**
     * Country and GeoInfo are appended because City spreads them, and each fragment a query uses
     * must be sent with it; preferredCities(first: 5) caps edges at five.
     */
    val DOCUMENT: String
      get() = "mutation AddPreferredCity(\$PreferredCityInput: PreferredCityInput!) { addPreferredCity(input: \$PreferredCityInput) { viewer { id preferredCities(first: 5) { edges { node { __typename ...City } } } } errors { code message } } }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }"
  }
}
