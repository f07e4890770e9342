/*
 * Describes the fixed selection tree for an event date entry. It holds identifying fields, start
 * and end times, an ongoing flag, and an optional nested object with an enabled flag and its own
 * date range. The two private lists are attached as sub-selections with the inner range first, so
 * each one is initialized before the list that embeds it.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.DateRangeType
import app.graphql.DateTimeScalarType
import app.graphql.EventTypeEltaRioType
import app.graphql.IdScalarType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object DateRangeSelections {
    /**
     * Inside a range only endDate may be null and startDate is required, the same pairing the
     * event itself uses.
     */
    private val __dateRangeBoundsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "endDate",
                type = DateTimeScalarType.type
            ).build(),
            CompiledField.Builder(
                name = "startDate",
                type = DateTimeScalarType.type.notNull()
            ).build()
        )

    /**
     * isEnabled is required whenever the parent object exists, but dateRange is nullable, and its
     * bounds are skipped when it is null.
     */
    private val __eltaRioSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "isEnabled",
                type = BooleanScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "dateRange",
                type = DateRangeType.type
            ).selections(
                selections = __dateRangeBoundsSelections
            ).build()
        )

    /**
     * eltaRio may be null, in which case isEnabled and dateRange are not read. startDate,
     * isOngoing, id and title are non-null.
     */
    val eventDateSelections: List<CompiledSelection> =
        listOf(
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
            ).build(),
            CompiledField.Builder(
                name = "isOngoing",
                type = BooleanScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "eltaRio",
                type = EventTypeEltaRioType.type
            ).selections(
                selections = __eltaRioSelections
            ).build()
        )
}
