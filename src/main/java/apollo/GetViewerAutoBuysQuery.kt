/*
 * Describes a GraphQL query that lists the viewer's auto-buys, up to the count given by first,
 * together with event details for each. serializeVariables writes first as an Int, and the runtime
 * sends the document or OPERATION_ID. adapter() decodes the reply through Data, Viewer, AutoBuys,
 * Edge and Node. Each Node pairs the AutoBuy fragment with an Event holding the TallaLorInfo
 * fragment. Callers therefore read price limit, status and remaining amount from autoBuy, and
 * event display data from event. rootField() gives the normalized cache the matching field tree.
 */
package apollo

import apollo.adapter.GetViewerAutoBuysQuery_ResponseAdapter
import apollo.fragment.AutoBuy
import apollo.fragment.TallaLorInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.graphql.selections2.AutoBuysSelections
import app.graphql.QueryFields

/**
 * first is passed as autoBuys(first:), and as a data class, queries with different first values
 * are unequal operations.
 */
@Suppress("UNCHECKED_CAST", "REDUNDANT_ELSE", "USELESS_CAST", "RedundantVisibilityModifier")
data class GetViewerAutoBuysQuery(
  public val first: Int,
) : Query<GetViewerAutoBuysQuery.Data> {
  companion object {
    public const val OPERATION_ID: String = "bbb3101a6468a58dcd8f88a04044e536821640b98f743fd680286ce67b75c449"

    public const val OPERATION_NAME: String = "GetViewerAutoBuys"
  }

  public override fun id(): String = OPERATION_ID

  /**
   * No cursor or pageInfo is selected, so the result holds a single page and gives nothing for
   * requesting the next one.
   */
  public override fun document(): String =
    "query GetViewerAutoBuys(${'$'}first: Int!) { viewer { autoBuys(first: ${'$'}first) { edges { node { __typename ...AutoBuy event { __typename ...TallaLorInfo } } } } } }  fragment Money on Money { amount currency }  fragment AutoBuy on AutoBuy { id amount buyAtOnce remainingAmount maximumPricePerTicket { __typename ...Money } status createdAt expireSecondsBeforeStart paymentMethod eventType { id title } event { id } }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }"

  public override fun name(): String = "GetViewerAutoBuys"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must equal the $first variable name in document(). IntAdapter writes the value as a
    // JSON number.
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, this.first)
  }

  public override fun adapter(): Adapter<Data> = GetViewerAutoBuysQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type,
  ).selections(AutoBuysSelections.f).build()

  /**
   * edges and each Edge.node are non-null, so a null in those places fails decoding instead of
   * giving a null entry.
   */
  public data class AutoBuys(
    public val edges: List<Edge>,
  )

  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Edge(
    public val node: Node,
  )

  public data class Event(
    public val __typename: String,
    public val tallaLorInfo: TallaLorInfo,
  )

  /**
   * AutoBuy already selects event { id }. The separate event here adds the TallaLorInfo fields
   * for that same event.
   */
  public data class Node(
    public val __typename: String,
    public val event: Event,
    public val autoBuy: AutoBuy,
  )

  /**
   * autoBuys is non-null while Data.viewer is nullable. A null viewer therefore decodes as
   * Data(viewer = null), but a null autoBuys under a present viewer fails decoding.
   */
  public data class Viewer(
    public val autoBuys: AutoBuys,
  )
}
