/*
 * Defines a GraphQL query that fetches the page object typed as CalteFenPage for a single path
 * string. Its flow matches the filter-based query. The document and id() build the request, and
 * serializeVariables writes the one path variable. adapter() parses the reply into Data, and
 * rootField() gives the cache the matching selection. Only the root field and the variable differ,
 * while the fragment set is identical.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.CalteFenPageByPathSelections
import apollo.adapter.`GetCalteFenPageByPathQuery_ResponseAdapter$Data`
import apollo.fragment.CalteFenPageInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class GetCalteFenPageByPathQuery(
    val path: String
) : Query<GetCalteFenPageByPathQuery.Data> {

    companion object {

        /**
         * This literal must stay equal to the string returned by id().
         */
        const val OPERATION_ID = "50e1e82a44410fdd73ee4a669acbd1695d6db9edcc82a4f49ea4ec3b67a1ec23"

        const val OPERATION_NAME = "GetCalteFenPageByPath"
    }

    /**
     * The generated response adapter is wrapped by obj() to read a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = `GetCalteFenPageByPathQuery_ResponseAdapter$Data`.obj()

    /**
     * The document declares $path as String!, matching the non-null path property. It defines all
     * fragments reached from CalteFenPageInfo, because each spread needs a definition in the same
     * text.
     */
    override fun document(): String = "query GetCalteFenPageByPath(\$path: String!) { calteFenPageByPath(path: \$path) { __typename ...CalteFenPageInfo } }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventFavoritesSummary on Event { favorites { summary { avatars message } } }  fragment TallaLorInfo on Event { __typename id imageUrl name location { __typename ...Location } country { __typename ...Country } startDate endDate isStartTimeUnknown hasOngoingEventType availableEntranceTicketsCount rsvpStatus ...EventFavoritesSummary }  fragment GenreTag on Tag { id name slug displayName subtitle type theme isHighlighted isFollowedByViewer assets { url { url path } } }  fragment CalteFenPageInfo on CalteFenPage { title subtitle description image eventsTitle trendingEventsTitle trendingEvents { __typename ...TallaLorInfo } category { slug } city { name id } country { slug code } dateRange { startDate endDate } period genres { __typename ...GenreTag } filtersCaption filters { __typename ... on SelectFilter { name label inactiveLabel selected multiple options { __typename ... on PresetOption { value label } ... on SearchCityOption { label } } } ... on HiddenFilter { name selected } } }"

    override fun id(): String = "50e1e82a44410fdd73ee4a669acbd1695d6db9edcc82a4f49ea4ec3b67a1ec23"

    override fun name(): String = GetCalteFenPageByPathQuery.OPERATION_NAME

    /**
     * The selections come from CalteFenPageByPathSelections rather than the filter query's set,
     * because the root field here is calteFenPageByPath.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = QueryFields.type
        )
            .selections(selections = CalteFenPageByPathSelections.calteFenPageByPathSelections)
            .build()
    }

    /**
     * The path is written as a plain JSON string under the key "path", right after its name, as
     * the writer expects within the variables object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("path")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = path
        )
    }

    /**
     * calteFenPageByPath is null when the server returns null, for example when no page matches
     * the path.
     */
    data class Data(
        val calteFenPageByPath: CalteFenPageByPath?
    ) : Query.Data

    /**
     * This holds the concrete __typename alongside the parsed CalteFenPageInfo fragment, the same
     * shape as the wrapper in the filter-based query.
     */
    data class CalteFenPageByPath(
        val __typename: String,
        val calteFenPageInfo: CalteFenPageInfo
    )
}
