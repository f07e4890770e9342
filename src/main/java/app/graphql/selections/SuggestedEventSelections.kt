/*
 * Describes a suggestion attached to a draft ticket. suggestedEventFields reads a required type
 * and message, then two optional objects. suggestedEvent takes id and name from idNameSelections,
 * and suggestedEventType takes id, title and dates from eventSummarySelections. Both helper lists
 * sit above suggestedEventFields so they are built before it reads them.
 */
package app.graphql.selections

import app.graphql.DateTimeScalarType
import app.graphql.DraftTicketErrorType2
import app.graphql.EventType2
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object SuggestedEventSelections {
    val idNameSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = StringScalarType.type.notNull()
        ).build()
    )

    /**
     * startDate is required while endDate may be null, so consumers must handle an event summary
     * with no end.
     */
    val eventSummarySelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "startDate",
            type = DateTimeScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "endDate",
            type = DateTimeScalarType.type
        ).build()
    )

    /**
     * suggestedEvent and suggestedEventType lack notNull(), so either may be null; when one is,
     * its nested selections are not read at all.
     */
    val suggestedEventFields = listOf(
        CompiledField.Builder(
        name = "type",
        type = DraftTicketErrorType2.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "message",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "suggestedEvent",
        type = EventType2.type
    ).selections(
        selections = idNameSelections
    ).build(),
        CompiledField.Builder(
        name = "suggestedEventType",
        type = EventTypeType.type
    ).selections(
        selections = eventSummarySelections
    ).build())
}
