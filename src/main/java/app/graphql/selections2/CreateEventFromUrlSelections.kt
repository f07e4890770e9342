/*
 * Selection tree for the createEventFromUrl mutation, bound to the input variable. It reads back
 * errors, the event, information extracted from the URL, and the isCreated and isMatched flags.
 * Private lists sit above the lists that use them because top-level vals are initialized in file
 * order. Only the event goes through a __typename check and an Event fragment; every other field
 * is selected directly.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.CreateEventFromUrlErrorCode
import app.graphql.CreateEventFromUrlErrorType
import app.graphql.CreateEventFromUrlResponseType
import app.graphql.DateTimeScalarType
import app.graphql.EventType2
import app.graphql.ExtractedEventInfoType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.selections.EventSelections4
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Fields of each error entry. Because errors is typed [CreateEventFromUrlErrorType!]!, both the
 * list and its entries are non-null whenever these two fields are read.
 */
private val createEventFromUrlErrors = listOf(
    CompiledField.Builder(
        name = "code",
        type = CreateEventFromUrlErrorCode.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "message",
        type = StringScalarType.type.notNull()
    ).build()
)

/**
 * Event fields come from EventSelections4 and apply when __typename is Event.
 */
private val event = ArrayList<CompiledSelection>().also {
    it.add(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build()
    )

    it.add(
        CompiledFragment.Builder(
            typeCondition = "Event",
            possibleTypes = listOf("Event")
        ).selections(
            EventSelections4.eventSelections
        ).build()
    )
}

/**
 * Title and startDate are both nullable, so either may be absent from the extracted info.
 */
private val extractedEventInfo = listOf(
    CompiledField.Builder(
        name = "title",
        type = StringScalarType.type
    ).build(),
    CompiledField.Builder(
        name = "startDate",
        type = DateTimeScalarType.type
    ).build()
)

/**
 * The payload fields. Event and extractedEventInfo are nullable, while errors, isCreated and
 * isMatched are non-null, so a response can carry flags and errors with no event object.
 */
private val createEventFromUrl = listOf(
    CompiledField.Builder(
        name = "errors",
        type = CreateEventFromUrlErrorType.type.notNull().list().notNull()
    ).selections(
        createEventFromUrlErrors
    ).build(),
    CompiledField.Builder(
        name = "event",
        type = EventType2.type
    ).selections(
        event
    ).build(),
    CompiledField.Builder(
        name = "extractedEventInfo",
        type = ExtractedEventInfoType.type
    ).selections(
        extractedEventInfo
    ).build(),
    CompiledField.Builder(
        name = "isCreated",
        type = BooleanScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "isMatched",
        type = BooleanScalarType.type.notNull()
    ).build()
)

/**
 * Selections for the createEventFromUrl mutation, called with the `input` variable.
 */
val CreateEventFromUrlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "createEventFromUrl",
        type = CreateEventFromUrlResponseType.type.notNull()
    ).arguments(
        listOf(
            CompiledArgument.Builder(MutationDefinitions.inputVariable46).value(CompiledVariable("input")).build()
        )
    ).selections(
        createEventFromUrl
    ).build()
)
