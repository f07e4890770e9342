/*
 * Describes the response shape of a query that fetches one feed block by slug and, when that block
 * is an EventBlock, its first page of events. rootSelections passes the cityId, filter and slug
 * operation variables to feedBlockBySlug. The block's fields are read only through the EventBlock
 * fragment. Its events field takes the page contents from EventListSelections.rootSelections.
 * Because feedBlockBySlug is nullable, a null block is a valid result for this shape.
 */
package app.graphql.selections2

import app.graphql.EventBlockType
import app.graphql.EventConnectionType
import app.graphql.FeedBlockType
import app.graphql.IdScalarType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.EventListSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable

internal object EventBlockSelections {
    val eventsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "EventConnection",
            possibleTypes = listOf("EventConnection"),
        ).selections(EventListSelections.rootSelections).build(),
    )

    /**
     * The events page size is fixed at 20 by a literal, while the cursor and sort order come from
     * the after and sorting variables. Paging through events therefore changes only the after
     * variable.
     */
    val eventBlockFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("subtitle", StringScalarType.type).build(),
        CompiledField.Builder("events", EventConnectionType.eventConnectionType.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(EventBlockType.afterVariable).value(CompiledVariable("after")).build(),
                    CompiledArgument.Builder(EventBlockType.firstVariable).value(20).build(),
                    CompiledArgument.Builder(EventBlockType.sortingVariable).value(CompiledVariable("sorting")).build(),
                )
            )
            .selections(eventsSelections).build(),
    )

    /**
     * A block of any other type yields only its __typename, and every EventBlock field stays
     * unread.
     */
    val feedBlockSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "EventBlock",
            possibleTypes = listOf("EventBlock"),
        ).selections(eventBlockFields).build(),
    )

    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("feedBlockBySlug", FeedBlockType.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(QueryFields.cityIdFilterArg).value(CompiledVariable("cityId")).build(),
                    CompiledArgument.Builder(QueryFields.geolocationFilterAltArg).value(CompiledVariable("filter")).build(),
                    CompiledArgument.Builder(QueryFields.slugFilterArg).value(CompiledVariable("slug")).build(),
                )
            )
            .selections(feedBlockSelections)
            .build()
    )
}
