/*
 * Describes a GraphQL query that fetches a node by its ID and reads the Location fragment fields
 * when that node is a Location. Those fields include the location's city, the city's country and
 * geo data. The runtime writes the id variable through serializeVariables and sends the document
 * or OPERATION_ID. adapter() then decodes the reply into Data, Node and OnLocation, and
 * rootField() supplies the selection tree for the normalized cache. As a data class, two queries
 * built with equal ids compare equal.
 */
package apollo

import apollo.adapter.`GetVenueQuery_ResponseAdapter$Data`
import apollo.fragment.Location
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.selections2.NodeSelections
import app.graphql.QueryFields
import com.dallaza.android.data.adapters.IDAdapters

@Suppress("UNCHECKED_CAST", "REDUNDANT_ELSE", "USELESS_CAST", "RedundantVisibilityModifier")
data class GetVenueQuery(
  public val id: ID,
) : Query<GetVenueQuery.Data> {
  companion object {
    /**
     * Identifies this exact document text, so any change to document() needs a matching ID.
     */
    public const val OPERATION_ID: String = "3dc0097a393d4ca9007ec5ba510aef010354d803015844a9385471d01a4bc8bd"

    public const val OPERATION_NAME: String = "GetVenue"
  }

  public override fun id(): String = OPERATION_ID

  /**
   * node can return any type, so the inline fragment on Location requests the extra fields only
   * for locations. Any other type comes back with just __typename.
   */
  public override fun document(): String =
    "query GetVenue(${'$'}id: ID!) { node(id: ${'$'}id) { __typename ... on Location { __typename ...Location } } }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }"

  public override fun name(): String = "GetVenue"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must match the $id variable declared in document(). IDAdapters writes the ID value
    // in its JSON form.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters,
      this.id)
  }

  public override fun adapter(): Adapter<Data> = `GetVenueQuery_ResponseAdapter$Data`.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type,
  ).selections(NodeSelections.nodeSelections).build()

  /**
   * node is nullable, so a reply with a null node decodes as Data(node = null).
   */
  public data class Data(
    public val node: Node?,
  ) : Query.Data

  /**
   * onLocation is null whenever __typename names a type other than Location. In that case only
   * __typename is filled and no Location data exists.
   */
  public data class Node(
    public val __typename: String,
    public val onLocation: OnLocation?,
  )

  public data class OnLocation(
    public val __typename: String,
    public val location: Location,
  )
}
