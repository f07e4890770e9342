/*
 * Defines a GraphQL query that fetches one page object, typed as CalteFenPage, for a list of
 * filter inputs. The request is built from document(), id() and name(), and serializeVariables
 * writes the filters. adapter() parses the response into Data, whose nullable field wraps the
 * CalteFenPageInfo fragment. rootField() describes the same selection to the normalized cache. As
 * a data class, two queries with equal filter lists compare equal.
 */
package apollo

import app.graphql.FilterInput
import app.graphql.QueryFields
import app.graphql.selections2.CalteFenPageSelections
import apollo.adapter.`GetCalteFenPageByFiltersQuery_ResponseAdapter$Data`
import apollo.fragment.CalteFenPageInfo
import apollo.type.adapter.FilterInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class GetCalteFenPageByFiltersQuery(
    val filters: List<FilterInput>
) : Query<GetCalteFenPageByFiltersQuery.Data> {

    companion object {

        /**
         * The same literal is returned by id(), so changing one without the other makes the
         * constant and the request identifier disagree.
         */
        const val OPERATION_ID = "cd9749700d947c5acf3c29808807aa5d83eca810e64c273aae495a87587dd8f2"

        const val OPERATION_NAME = "GetCalteFenPageByFilters"
    }

    /**
     * obj() wraps the generated response adapter so that it reads a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = `GetCalteFenPageByFiltersQuery_ResponseAdapter$Data`.obj()

    /**
     * The text carries the definition of every fragment spread in it, because GraphQL rejects a
     * document that spreads an undefined fragment. The variable is typed [FilterInput!]!, so
     * neither the list nor its elements may be null, which matches the non-null List<FilterInput>
     * property.
     */
    override fun document(): String = "query GetCalteFenPageByFilters(\$filters: [FilterInput!]!) { calteFenPageByFilters(filters: \$filters) { __typename ...CalteFenPageInfo } }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment GenreTag on Tag { id name slug displayName subtitle type theme isHighlighted isFollowedByViewer assets { url { url path } } }  fragment CalteFenPageInfo on CalteFenPage { title subtitle description image eventsTitle trendingEventsTitle trendingEvents { __typename ...TallaLorInfo } category { slug } city { name id } country { slug code } dateRange { startDate endDate } period genres { __typename ...GenreTag } filtersCaption filters { __typename ... on SelectFilter { name label inactiveLabel selected multiple options { __typename ... on PresetOption { value label } ... on SearchCityOption { label } } } ... on HiddenFilter { name selected } } }"

    override fun id(): String = "cd9749700d947c5acf3c29808807aa5d83eca810e64c273aae495a87587dd8f2"

    override fun name(): String = GetCalteFenPageByFiltersQuery.OPERATION_NAME

    /**
     * The root field is named "data" and typed as the query root. Its selections must mirror the
     * document so that the cache reads and writes the same fields the server returns.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = QueryFields.type
        )
            .selections(selections = CalteFenPageSelections.calteFenPageSelections)
            .build()
    }

    /**
     * The field name is written before its value. Each element goes through
     * FilterInput_InputAdapter wrapped as an object and then as a list, so an empty filters list
     * is sent as an empty JSON array.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("filters")
        FilterInput_InputAdapter.obj().list().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = filters
        )
    }

    /**
     * calteFenPageByFilters is null when the server returns null for that field.
     */
    data class Data(
        val calteFenPageByFilters: CalteFenPageByFilters?
    ) : Query.Data

    /**
     * The fragment's fields are in calteFenPageInfo.
     */
    data class CalteFenPageByFilters(
        val __typename: String,
        val calteFenPageInfo: CalteFenPageInfo
    )
}
