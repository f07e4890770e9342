/*
 * Assembles the tagBySlug query as Apollo compiled selections: a nullable tag found by the slug
 * variable, with its scalar fields, a page of highlighted events, a page of artists, its assets
 * and its filters. Each connection goes from edges to node to a fragment guarded by __typename
 * that borrows fields from LocationSelections or ArtistSelections, and tagSelections gathers every
 * branch under tagBySlugSelections. Every nested list is declared above the list that uses it,
 * since object properties initialize in declaration order and a forward reference would still be
 * null.
 */
package app.graphql.selections2

import app.graphql.ArtistEdgeType
import app.graphql.ArtistConnectionType
import app.graphql.ArtistType
import app.graphql.BooleanScalarType
import app.graphql.DateFilterOptionType
import app.graphql.DateScalarType
import app.graphql.EventConnectionType
import app.graphql.EventEdgeType
import app.graphql.EventType2
import app.graphql.IdScalarType
import app.graphql.ProfileTypeEnum
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.TagAssetType
import app.graphql.TagFilterConfigType
import app.graphql.TagFilterType
import app.graphql.TagTheme
import app.graphql.TagType
import app.graphql.UriType
import app.graphql.selections.ArtistSelections
import app.graphql.selections.LocationSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object TagBySlugSelections {
    /**
     * Event nodes get only the location fields from LocationSelections.eventLocationSelections,
     * and only when __typename is Event.
     */
    private val eventFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Event",
            possibleTypes = listOf("Event")
        ).selections(
            LocationSelections.eventLocationSelections
        ).build()
    )

    private val eventNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = EventType2.type.notNull()
        ).selections(
            eventFragmentSelections
        )
        .build(),
    )

    /**
     * edges is a non-null list of non-null edges, so a connection with no events arrives as an
     * empty list, never as null.
     */
    private val eventEdgesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = EventEdgeType.type.notNull().list().notNull()
        ).selections(
            eventNodeSelections
        )
        .build(),
    )

    /**
     * Artist nodes take their fields from ArtistSelections.selections under a fragment on Artist.
     * Any other runtime type yields only __typename.
     */
    private val artistFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Artist",
            possibleTypes = listOf("Artist")
        ).selections(
            ArtistSelections.selections
        ).build()
    )

    private val artistNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = ArtistType.type.notNull()
        ).selections(
            artistFragmentSelections
        )
        .build(),
    )

    /**
     * This has the same non-null list shape as the event edges, one level under artists.
     */
    private val artistEdgesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = ArtistEdgeType.type.notNull().list().notNull()
        ).selections(
            artistNodeSelections
        )
        .build(),
    )

    /**
     * These are the sub-fields of the url object, and both url and path are required strings.
     */
    private val urlPathSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(name = "path", type = StringScalarType.type.notNull()).build(),
    )

    /**
     * The url field is typed UriType and is an object rather than a scalar, so an asset reads as
     * url.url and url.path.
     */
    val assetsUrlSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = UriType.type.notNull()
        ).selections(
            urlPathSelections
        )
        .build(),
    )

    /**
     * A single date option holds a label and a date, and both are required.
     */
    val predefinedDateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "label", type = StringScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "date", type = DateScalarType.type.notNull()).build(),
    )

    /**
     * days is a non-null list of non-null date options.
     */
    val daysSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "days",
            type = DateFilterOptionType.type.notNull().list().notNull()
        ).selections(
            predefinedDateSelections
        )
        .build()
    )

    /**
     * Only a config whose __typename is PredefinedDatesFilter gets its days. Other config types
     * come back with __typename alone.
     */
    val predefinedDatesFilterSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PredefinedDatesFilter",
            possibleTypes = listOf("PredefinedDatesFilter")
        ).selections(
            daysSelections
        ).build()
    )

    /**
     * config is nullable, so a filter may carry no config at all.
     */
    val filtersConfigSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "config",
            type = TagFilterConfigType.type
        ).selections(
            predefinedDatesFilterSelections
        ).build()
    )
    /**
     * subtitle and theme are the only nullable fields in this list, and every other field is
     * marked notNull(). The page sizes are literals: highlightedEvents asks for 10 events through
     * TagType.thirdFirstArgument and artists for 12 through TagType.firstArgument. No variable can
     * change these counts, so altering a page size means editing the number here.
     */
    private val tagSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "slug",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "displayName",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "subtitle",
            type = StringScalarType.type
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = ProfileTypeEnum.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "theme",
            type = TagTheme.type
        ).build(),
        CompiledField.Builder(
            name = "isHighlighted",
            type = BooleanScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isFollowedByViewer",
            type = BooleanScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "highlightedEvents",
            type = EventConnectionType.eventConnectionType.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(TagType.thirdFirstArgument)
                    .value(10)
                    .build()
            )
        ).selections(
            eventEdgesSelections
        )
        .build(),
        CompiledField.Builder(
            name = "artists",
            type = ArtistConnectionType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(TagType.firstArgument)
                    .value(12)
                    .build()
            )
        ).selections(
            artistEdgesSelections
        )
        .build(),
        CompiledField.Builder(
            name = "assets",
            type = TagAssetType.type.notNull().list().notNull()
        ).selections(
            assetsUrlSelections
        )
        .build(),
        CompiledField.Builder(
            name = "filters",
            type = TagFilterType.type.notNull().list().notNull()
        ).selections(
            filtersConfigSelections
        )
        .build()
    )

    /**
     * The field is nullable, so callers must handle a null tag. The argument binds to the
     * operation variable named slug.
     */
    val tagBySlugSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tagBySlug",
            type = TagType.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(QueryFields.slugQueryArg)
                    .value(CompiledVariable("slug"))
                    .build()
            )
        ).selections(
            tagSelections
        )
        .build()
    )
}
