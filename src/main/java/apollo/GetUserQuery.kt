/*
 * Fetches the viewer's profile together with two one-item probes of the viewer's listings, one
 * unfiltered and one narrowed by an optional pastFilter. The query text asks for the same
 * myListings field twice under the aliases currentListings and pastListings, and the reply is
 * parsed into separate classes for each. Data holds Viewer, which holds the Viewer fragment. It
 * also holds CurrentListings, which leads through Edge1 to a Node with an id, and PastListings,
 * which leads through Edge2 and Node1 to an Event with an id. The only variable is pastFilter,
 * written by serializeVariables when present.
 */
package apollo

import apollo.adapter.GetUserQuery_ResponseAdapter
import apollo.type.adapter.ListingFilterInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.ListingFilterInput
import app.graphql.QueryFields
import app.graphql.selections2.ViewerListingsSelections

/**
 * pastFilter defaults to Absent, and in that case the variables object is written empty.
 */
@Suppress("NestedLambdaShadowedImplicitParameter", "RedundantVisibilityModifier", "UNCHECKED_CAST")
data class GetUserQuery(
  val pastFilter: Optional<ListingFilterInput?> = Optional.Absent
) : Query<GetUserQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT
  override fun name(): String = OPERATION_NAME
  override fun id(): String = OPERATION_ID
  /**
   * Parses the data object into Data through the response adapter, passing false to obj().
   */
  override fun adapter(): Adapter<Data> = GetUserQuery_ResponseAdapter.Data.obj(
      false
  )

  /**
   * The root field is named data, is typed by QueryFields.type and takes
   * ViewerListingsSelections.viewerSelections as its selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = QueryFields.type
  ).selections(selections = ViewerListingsSelections.viewerSelections).build()

  /**
   * Three outcomes: Absent writes nothing, Present(null) writes "pastFilter":null, and
   * Present(filter) writes the filter as a JSON object through its input adapter.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: kotlin.Boolean): Unit {
    // Only sent when a filter was given
    if (pastFilter is Optional.Present) {
      writer.name("pastFilter")
      // The adapters run from the inside out: obj writes the input object, nullable() admits null,
      // and present() unwraps the Optional.
      ListingFilterInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, pastFilter)
    }
  }

  /**
   * viewer is null when the reply carries a null viewer.
   */
  public data class Data(
    public val viewer: Viewer?
  ) : Query.Data

  /**
   * All four fields take part in equals, and hashCode combines them in the same order with the
   * factor 31.
   */
  public class Viewer(
    public val __typename: kotlin.String,
    public val currentListings: CurrentListings,
    public val pastListings: PastListings,
    public val viewer: apollo.fragment.Viewer
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Viewer) return false
      if (__typename != other.__typename) return false
      if (currentListings != other.currentListings) return false
      if (pastListings != other.pastListings) return false
      if (viewer != other.viewer) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + currentListings.hashCode()
      result = 31 * result + pastListings.hashCode()
      result = 31 * result + viewer.hashCode()
      return result
    }

    override fun toString(): String =
        "Viewer(__typename=$__typename, currentListings=$currentListings, pastListings=$pastListings, viewer=$viewer)"

  }

  /**
   * Comes from the currentListings alias, which the document limits to first: 1, so a reply
   * carries at most one edge here.
   */
  public class CurrentListings(
    public val edges: List<Edge1>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CurrentListings) return false
      if (edges != other.edges) return false
      return true
    }

    override fun hashCode(): Int = edges.hashCode()

    override fun toString(): String = "CurrentListings(edges=$edges)"

  }

  /**
   * Hashes node.id rather than node. This still agrees with equals, because Node equality compares
   * only id.
   */
  public class Edge1(
    public val node: Node
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Edge1) return false
      if (node != other.node) return false
      return true
    }

    override fun hashCode(): Int = node.id.hashCode()

    override fun toString(): String = "Edge(node=$node)"

  }

  /**
   * Only the id of a current listing is selected.
   */
  public class Node(
    public val id: ID
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "Node(id=$id)"

  }

  /**
   * Comes from the pastListings alias, which is limited to first: 1 and uses the pastFilter
   * variable.
   */
  public class PastListings(
    public val edges: List<Edge2>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PastListings) return false
      if (edges != other.edges) return false
      return true
    }

    override fun hashCode(): Int = edges.hashCode()

    override fun toString(): String = "PastListings(edges=$edges)"

  }

  /**
   * node.hashCode() comes down to event.id's hash, because Node1 hashes that way.
   */
  public class Edge2(
    public val node: Node1
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Edge2) return false
      if (node != other.node) return false
      return true
    }

    override fun hashCode(): Int = node.hashCode()

    override fun toString(): String = "Edge1(node=$node)"

  }

  /**
   * Hashes event.id. This agrees with equals, because Event equality compares only id.
   */
  public class Node1(
    public val event: Event
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node1) return false
      if (event != other.event) return false
      return true
    }

    override fun hashCode(): Int = event.id.hashCode()

    override fun toString(): String = "Node1(event=$event)"

  }

  /**
   * Only the id of the event behind a past listing is selected.
   */
  public class Event(
    public val id: ID
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Event) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "Event(id=$id)"

  }

  public companion object {
    /**
     * Returned by id(). It is a fixed string that does not follow changes to OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: kotlin.String =
        "3d5611b5e7613c29903bd52a6899d52253a0f2e3dce0814f6af027006fc86e2f"

    public const val OPERATION_NAME: kotlin.String = "GetUser"

    /**
     * Both aliases query myListings with first: 1, and only the second one passes filter. The
     * fields of the Viewer fragment fill Viewer.viewer.
     */
    public val OPERATION_DOCUMENT: kotlin.String =
        "query GetUser(${'$'}pastFilter: ListingFilterInput) { viewer { __typename ...Viewer currentListings: myListings(first: 1) { edges { node { id } } } pastListings: myListings(first: 1, filter: ${'$'}pastFilter) { edges { node { event { id } } } } } }  fragment Viewer on Viewer { id publicId firstname lastname city hasLocationCountry locationCountryCode isPhoneVerified email isEmailVerified unverifiedEmail avatar phone { number isVerified } isEmployee hasAgreedToLatestTermsAndPrivacyPolicy hasConversations successfullySoldCount intercomVerificationId selectedPayoutMethod { fields { name value } } facebookAccount { friendsCount } dateOfBirth createdAt consents { type hasGivenConsent } preferredCurrency }"
  }
}
