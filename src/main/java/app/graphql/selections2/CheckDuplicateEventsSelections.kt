/*
 * Describes the response shape of the checkForDuplicateEvents query as nested Apollo compiled
 * selections, read from the innermost list outward. The top field takes five arguments, four from
 * operation variables and one fixed, and returns matching events plus a hasStrictMatch flag. Each
 * event carries an id, a name, time fields, an ongoing-type flag and an optional location. The
 * time and city fields are pulled from shared selection lists in the selections package. Each list
 * references lists declared before it, so their order matters for initialization.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.CheckForDuplicateEventsResponseType
import app.graphql.EventType2
import app.graphql.IdScalarType
import app.graphql.LocationType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.CitySelections
import app.graphql.selections.EventTimeSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object CheckDuplicateEventsSelections {

    /**
     * __typename is selected beside the Location fragment so that the fragment's city fields can
     * be matched against the object's concrete type when the response is read.
     */
    val locationFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Location",
            possibleTypes = listOf("Location")
        )
            .selections(CitySelections.cityFields)
            .build()
    )

    val eventsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = IdScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Event",
            possibleTypes = listOf("Event")
        )
            .selections(EventTimeSelections.eventTimeFieldSelections)
            .build(),
        CompiledField.Builder(
            name = "hasOngoingEventType",
            type = BooleanScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "location",
            type = LocationType.type
        )
            .selections(locationFragmentSelections)
            .build()
    )

    val eventSearchSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "events",
            type = EventType2.type.notNull().list()
        )
            .selections(eventsSelections)
            .build(),
        CompiledField.Builder(
            name = "hasStrictMatch",
            type = BooleanScalarType.type.notNull()
        ).build()
    )

    val checkForDuplicateEventsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "checkForDuplicateEvents",
            type = CheckForDuplicateEventsResponseType.type.notNull()
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    QueryFields.countryArg
                    ).value(CompiledVariable("country")
                ).build(),
                CompiledArgument.Builder(
                    QueryFields.eventTitleArg
                    ).value(CompiledVariable("title")
                ).build(),
                CompiledArgument.Builder(
                    QueryFields.firstPageArg
                    ).value(3
                ).build(),
                CompiledArgument.Builder(
                    QueryFields.locationIdArg
                    ).value(CompiledVariable("locationId")
                ).build(),
                CompiledArgument.Builder(
                    QueryFields.startDateArg
                    ).value(CompiledVariable("startDate")
                ).build()
            ))
            .selections(eventSearchSelections)
            .build()
    )
}
