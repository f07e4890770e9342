/*
 * Assembles the selection tree for a paginated search. searchPageSelections picks pageInfo and
 * edges, and each edge's nullable node resolves through searchResultSelections. The node's
 * __typename then chooses one of five inline fragments: EventResult, LocationResult, CityResult,
 * ArtistResult or OrganizerResult. Each fragment points at one of the field lists above it, and
 * several of those lists reach into PageInfoSelections, EventResultSelections and
 * CurrencySelections. Declarations run from leaves to root because object properties initialize
 * top to bottom, and a list read before its declaration would be null.
 */
package app.graphql.selections

import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object SearchResultSelections {
    /**
     * pageInfo's fields come from PageInfoSelections.pageInfoFieldSelections inside a PageInfo
     * fragment, matched through __typename.
     */
    val pageInfoSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "__typename",
                type = app.graphql.StringScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "PageInfo",
                possibleTypes = listOf("PageInfo"),
            ).selections(app.graphql.selections.PageInfoSelections.pageInfoFieldSelections).build(),
        )
    /**
     * Wraps EventResultSelections.eventFields in an EventResult fragment. searchResultSelections
     * then places this whole list, with its own __typename, inside another EventResult fragment,
     * so the event fields sit two fragments deep on the same type.
     */
    val eventResultSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "__typename",
                type = app.graphql.StringScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "EventResult",
                possibleTypes = listOf("EventResult"),
            ).selections(app.graphql.selections.EventResultSelections.eventFields).build(),
        )
    /**
     * Same content as countryFragmentSelections below and as
     * EventResultSelections.countryFragmentSelections, but it is a separate list, so each copy has
     * to be edited on its own.
     */
    val countryResultSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "__typename",
                type = app.graphql.StringScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "Country",
                possibleTypes = listOf("Country"),
            ).selections(app.graphql.selections.CurrencySelections.currencyFields).build(),
        )
    /**
     * Used by the LocationResult fragment. It selects a non-null id and name, a nullable cityName,
     * and a non-null country carrying the Country currency fragment.
     */
    val countryDetailFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "id",
                type = app.graphql.IdScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "name",
                type = app.graphql.StringScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "cityName",
                type = app.graphql.StringScalarType.type,
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "country",
                type = app.graphql.CountryType.type.notNull(),
            ).selections(countryResultSelections).build(),
        )
    val countryFragmentSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "__typename",
                type = app.graphql.StringScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "Country",
                possibleTypes = listOf("Country"),
            ).selections(app.graphql.selections.CurrencySelections.currencyFields).build(),
        )
    /**
     * Used by the CityResult fragment. Unlike countryDetailFields, it selects a non-null slug and
     * no cityName.
     */
    val countryCardFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "id",
                type = app.graphql.IdScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "name",
                type = app.graphql.StringScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "slug",
                type = app.graphql.StringScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "country",
                type = app.graphql.CountryType.type.notNull(),
            ).selections(countryFragmentSelections).build(),
        )
    /**
     * Used by the ArtistResult fragment; avatar is the only nullable field.
     */
    val userFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "id",
                type = app.graphql.IdScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "name",
                type = app.graphql.StringScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "avatar",
                type = app.graphql.StringScalarType.type,
            ).build(),
        )
    /**
     * Used by the OrganizerResult fragment; id, logoUrl and name are all non-null.
     */
    val organizerFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "id",
                type = app.graphql.IdScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "logoUrl",
                type = app.graphql.StringScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "name",
                type = app.graphql.StringScalarType.type.notNull(),
            ).build(),
        )
    /**
     * The shared __typename field decides which fragment applies, and each fragment lists a single
     * possible type. For example, a node with __typename "CityResult" gets id, name, slug and
     * country, while a type outside the five gets only __typename.
     */
    val searchResultSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "__typename",
                type = app.graphql.StringScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "EventResult",
                possibleTypes = listOf("EventResult"),
            ).selections(eventResultSelections).build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "LocationResult",
                possibleTypes = listOf("LocationResult"),
            ).selections(countryDetailFields).build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "CityResult",
                possibleTypes = listOf("CityResult"),
            ).selections(countryCardFields).build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "ArtistResult",
                possibleTypes = listOf("ArtistResult"),
            ).selections(userFields).build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "OrganizerResult",
                possibleTypes = listOf("OrganizerResult"),
            ).selections(organizerFields).build(),
        )
    /**
     * node is nullable here, so an edge may carry no search result at all.
     */
    val searchEdgeSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "node",
                type = app.graphql.SearchResultItemType.type,
            ).selections(searchResultSelections).build(),
        )
    /**
     * edges is [SearchEdge!]: the list may be null but its entries may not, while pageInfo itself
     * is non-null.
     */
    val searchPageSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "pageInfo",
                type = app.graphql.PageInfoType.type.notNull(),
            ).selections(pageInfoSelections).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "edges",
                type = app.graphql.SearchEdgeType.type.notNull().list(),
            ).selections(searchEdgeSelections).build(),
        )
}
