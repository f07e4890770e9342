/*
 * Describes, as Apollo compiled selections, the fields an event-list block requests: block
 * scalars, a layout variant, a feedback flag, an optional expand link, an events connection
 * reduced to edges and nodes with location data, and an optional theme with branding. Private
 * helper lists are composed into the public eventFields, and eventSelections is exposed for reuse
 * elsewhere. Each nested object pairs __typename with an inline fragment, so type-specific fields
 * are read only for the matching concrete type.
 */
package app.graphql.selections

import app.graphql.BlockStatus
import app.graphql.BooleanScalarType
import app.graphql.EventBlockType
import app.graphql.EventConnectionType
import app.graphql.EventEdgeType
import app.graphql.EventType2
import app.graphql.IdScalarType
import app.graphql.LayoutType
import app.graphql.LayoutVariant
import app.graphql.StringScalarType
import app.graphql.ThemeType
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object EventListSelections2 {
    /**
     * The expand link's fields come from LinkSelections and are read only when the object's
     * __typename is Uri.
     */
    private val eventUriFragmentSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Uri",
            possibleTypes = listOf("Uri")
        ).selections(
            LinkSelections.linkFields
        ).build(),
    )

    /**
     * Location fields are reached only through the Event fragment, so a node whose __typename
     * differs yields just its typename.
     */
    val eventSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Event",
            possibleTypes = listOf("Event")
        ).selections(
            LocationSelections.eventLocationSelections
        ).build(),
    )

    private val eventNodeSelections = listOf(
        CompiledField.Builder(
            name = "node",
            type = EventType2.type.notNull()
        ).selections(
            eventSelections
        ).build(),
    )

    /**
     * Declared as [EventEdge!]!, so neither the list nor any edge in it may be null, and each edge
     * carries only its node.
     */
    private val eventEdgesSelections = listOf(
        CompiledField.Builder(
            name = "edges",
            type = EventEdgeType.type.notNull().list().notNull()
        ).selections(
            eventNodeSelections
        ).build(),
    )

    /**
     * Theme is nullable in eventFields; when it is present, its branding fields are read only
     * under the Theme fragment.
     */
    private val themeSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Theme",
            possibleTypes = listOf("Theme")
        ).selections(
            BrandingSelections.brandingSelections
        ).build(),
    )

    /**
     * Built from the lists above, which must stay declared first because object properties
     * initialize in order. The events field carries the fixed argument value 12; Apollo includes
     * arguments in a field's cache key, so changing the value means data stored under the old
     * value is no longer matched.
     */
    val eventFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "subtitle",
            type = StringScalarType.type
        ).build(),
        CompiledField.Builder(
            name = "layout",
            type = LayoutType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "layoutVariant",
            type = LayoutVariant.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = BlockStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "expandContentUrl",
            type = UriType.type
        ).selections(
            eventUriFragmentSelections
        ).build(),
        CompiledField.Builder(
            name = "shouldExpandContent",
            type = BooleanScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "allowsReceivingFeedback",
            type = BooleanScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "events",
            type = EventConnectionType.eventConnectionType.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(EventBlockType.eventsArgument).value(12).build()
            )
        ).selections(
            eventEdgesSelections
        ).build(),
        CompiledField.Builder(
            name = "theme",
            type = ThemeType.type
        ).selections(
            themeSelections
        ).build(),
    )
}
