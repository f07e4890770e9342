/*
 * Lists the time fields of an event, which EventListSelections spreads into each event through an
 * inline fragment on Event. The start date, start-time flag and time zone are required; endDate
 * alone is nullable, so an event may have no end date.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.DateTimeScalarType
import app.graphql.TimeZoneScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

internal object EventTimeSelections {
    val eventTimeFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "startDate", type = DateTimeScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "endDate", type = DateTimeScalarType.type).build(),
        CompiledField.Builder(name = "isStartTimeUnknown", type = BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "timeZone", type = TimeZoneScalarType.type.notNull()).build(),
    )
}
