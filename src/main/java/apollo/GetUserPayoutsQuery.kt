/*
 * Describes one page of the viewer's payouts as a GraphQL query, with the page size and an
 * optional cursor as its variables. The client reads the query text, name and id from the
 * companion constants. It calls serializeVariables to write the variables and uses adapter() to
 * parse the reply into the nested classes Data, Viewer2, Payouts2, Edge, Node and PageInfo2. Each
 * nested class has value equality over all of its fields, so two parsed replies with the same
 * content compare equal.
 */
package apollo

import apollo.adapter.GetUserPayoutsQuery_ResponseAdapter
import apollo.fragment.PageInfo
import apollo.fragment.Payout
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.QueryFields
import app.graphql.selections2.PayoutSelections

/**
 * first is required. after defaults to Absent, which leaves the variable out of the request, while
 * Present(null) sends an explicit null.
 */
@Suppress("NestedLambdaShadowedImplicitParameter", "RedundantVisibilityModifier", "UNCHECKED_CAST")
data class GetUserPayoutsQuery(
  val first: Int,
  val after: Optional<String?> = Optional.Absent
) : Query<GetUserPayoutsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT
  override fun name(): String = OPERATION_NAME
  override fun id(): String = OPERATION_ID
  /**
   * Reads the JSON data object into Data through the response adapter, passing false to obj().
   */
  override fun adapter(): Adapter<Data> = GetUserPayoutsQuery_ResponseAdapter.Data.obj(
      false
  )

  /**
   * Selections come from PayoutSelections.root under a root field named data, typed by
   * QueryFields.type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = QueryFields.type
  ).selections(selections = PayoutSelections.viewerSelections).build()

  /**
   * Writes first on every call and writes after only when it is Present; withDefaultValues is not
   * read. Example: GetUserPayoutsQuery(20) writes {"first":20}, and adding after =
   * Optional.Present("c1") also writes "after":"c1".
   */
  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: kotlin.Boolean): Unit {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    // Only sent when a cursor was given
    if (after is Optional.Present) {
      writer.name("after")
      // present() unwraps the Optional before writing, and the nullable string adapter lets
      // Present(null) come out as JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
  }

  /**
   * viewer is nullable, so a null viewer in the reply gives Data(null).
   */
  public data class Data(
    public val viewer: Viewer2?
  ) : Query.Data

  /**
   * Equality depends on payouts alone, and hashCode falls back to 0 when payouts is null, so it
   * stays consistent with equals.
   */
  public class Viewer2(
    public val payouts: Payouts2?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Viewer2) return false
      if (payouts != other.payouts) return false
      return true
    }

    override fun hashCode(): Int = payouts?.hashCode() ?: 0

    override fun toString(): String = "Viewer(payouts=$payouts)"

  }

  /**
   * Compares edges and then pageInfo, and mixes their hashes with the usual factor of 31 in the
   * same order.
   */
  public class Payouts2(
    public val edges: List<Edge>,
    public val pageInfo: PageInfo2
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Payouts2) return false
      if (edges != other.edges) return false
      if (pageInfo != other.pageInfo) return false
      return true
    }

    override fun hashCode(): Int {
      var result = edges.hashCode()
      result = 31 * result + pageInfo.hashCode()
      return result
    }

    override fun toString(): String = "Payouts(edges=$edges, pageInfo=$pageInfo)"

  }

  /**
   * One list entry under payouts, holding a non-null node.
   */
  public class Edge(
    public val node: Node
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Edge) return false
      if (node != other.node) return false
      return true
    }

    override fun hashCode(): Int = node.hashCode()

    override fun toString(): String = "Edge(node=$node)"

  }

  /**
   * Holds the concrete __typename together with the data read from the Payout fragment; both take
   * part in equality.
   */
  public class Node(
    public val __typename: kotlin.String,
    public val payout: Payout
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false
      if (__typename != other.__typename) return false
      if (payout != other.payout) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + payout.hashCode()
      return result
    }

    override fun toString(): String = "Node(__typename=$__typename, payout=$payout)"

  }

  /**
   * Wraps the PageInfo fragment, which the document selects as hasNextPage and endCursor, next to
   * its __typename.
   */
  public class PageInfo2(
    public val __typename: kotlin.String,
    public val pageInfo: PageInfo
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo2) return false
      if (__typename != other.__typename) return false
      if (pageInfo != other.pageInfo) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + pageInfo.hashCode()
      return result
    }

    override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"

  }

  public companion object {
    /**
     * Returned by id(). It is a fixed string and is not computed from OPERATION_DOCUMENT, so the
     * two stay in step only by editing both.
     */
    public const val OPERATION_ID: kotlin.String =
        "46590ed8c2ac7bad2f01e9f49d5912cf64cc374b9d18d6d12d6cfdce208b6de6"

    public const val OPERATION_NAME: kotlin.String = "GetUserPayouts"

    /**
     * ${'$'} yields a literal dollar sign in the query text. The Payout and PageInfo spreads here
     * are what fill Node.payout and PageInfo2.pageInfo.
     */
    public val OPERATION_DOCUMENT: kotlin.String =
        "query GetUserPayouts(${'$'}first: Int!, ${'$'}after: String) { viewer { payouts(first: ${'$'}first, after: ${'$'}after) { edges { node { __typename ...Payout } } pageInfo { __typename ...PageInfo } } } }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment Country on Country { code name }  fragment Money on Money { amount currency }  fragment Payout on Payout { id state createdAt predictedPayoutArrivalDate label description statusName failedReason event { __typename id name ...EventDateInfo location { name } country { __typename ...Country } } amountOfTickets buyer { name } totalPriceSeller { __typename ...Money } }  fragment PageInfo on PageInfo { hasNextPage endCursor }"
  }
}
