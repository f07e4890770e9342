/*
 * Builds a GraphQL query that asks for the first N recommended events, with an optional filter,
 * and reads each event's type name plus the TallaLorInfo fragment fields. The Apollo runtime takes
 * the operation ID, text and name from the companion constants and calls serializeVariables to
 * write the variables object. It then parses the response through adapter() into the nested Data,
 * RecommendedEvents, Edge and Node classes, whose nesting follows the query's selection.
 * rootField() describes the same selection tree, built from RecommendedEventsSelections.
 */
package apollo

import apollo.adapter.`GetRecommendedEventsQuery_ResponseAdapter$Data`
import apollo.fragment.TallaLorInfo
import apollo.type.adapter.EventRecommendationFilterInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import app.graphql.EventRecommendationFilterInput
import app.graphql.QueryFields
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.RecommendedEventsSelections

/**
 * first is required, matching $first: Int!. inputFilter defaults to Absent, so a query built with
 * only first sends no filter at all.
 */
data class GetRecommendedEventsQuery(
    val first: Int,
    val inputFilter: Optional<EventRecommendationFilterInput?> = Optional.Absent,
) : Query<GetRecommendedEventsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = `GetRecommendedEventsQuery_ResponseAdapter$Data`.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type
  ).selections(RecommendedEventsSelections.recommendedEventsSelections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // first is always written before the filter, so GetRecommendedEventsQuery(first = 10)
    // serializes as {"first":10}.
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    // Only a present filter is written; an absent one is left out of the variables
    if (inputFilter is Optional.Present) {
      writer.name("inputFilter")
      // present() unwraps the Optional.Present, and nullable() lets Present(null) be written as an
      // explicit JSON null for inputFilter, which differs from leaving the key out.
      EventRecommendationFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, inputFilter)
    }
  }

  /**
   * recommendedEvents is nullable, but once it is present its edges list and each edge's node are
   * non-null.
   */
  data class Data(
    val recommendedEvents: RecommendedEvents?,
  ) : Query.Data

  data class RecommendedEvents(
    val edges: List<Edge>,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * __typename is selected next to the TallaLorInfo spread, so each node carries the concrete
   * type name along with the fragment fields.
   */
  data class Node(
    val __typename: String,
    val tallaLorInfo: TallaLorInfo,
  )

  companion object {
    /**
     * The GraphQL operation ID
     */
    const val OPERATION_ID: String =
        "d2a3f497aec90273c341f68cd17b93619500dc254f152efdc6289dad2075571e"

    /**
     * The GraphQL query
     */
    val OPERATION_DOCUMENT: String =
        "query GetRecommendedEvents(${'$'}first: Int!, ${'$'}inputFilter: EventRecommendationFilterInput) { recommendedEvents(first: ${'$'}first, inputFilter: ${'$'}inputFilter) { edges { node { __typename ...TallaLorInfo } } } }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }"

    /**
     * The GraphQL operation name
     */
    const val OPERATION_NAME: String = "GetRecommendedEvents"
  }
}
