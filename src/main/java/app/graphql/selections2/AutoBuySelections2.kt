/*
 * Describes, as Apollo compiled selections, what the createAutoBuy mutation reads back: the
 * created autoBuy, its errors and the viewer id. The tree is assembled bottom-up from private
 * lists, each declared above its first use, because top-level vals are initialized in file order.
 * Polymorphic parts pair a __typename field with an inline fragment whose fields come from shared
 * selection sets: EventSelections7 for AutoBuy and ErrorSelections3 for AutoBuyError.
 */
package app.graphql.selections2

import app.graphql.AutoBuyErrorType
import app.graphql.AutoBuyResponseType
import app.graphql.AutoBuyType
import app.graphql.EventType2
import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.ErrorSelections3
import app.graphql.selections.EventSelections7
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Only id and name, both non-null, are read from the event nested inside an autoBuy.
 */
private val small = ArrayList<CompiledSelection>().also {

    it.add(
        CompiledField.Builder(
            name = "id",
            type = IdScalarType.type.notNull()
        ).build()
    )

    it.add(
        CompiledField.Builder(
            name = "name",
            type = StringScalarType.type.notNull()
        ).build()
    )
}

/**
 * Selections on the autoBuy object. The AutoBuy fragment adds the shared fields when __typename
 * matches. The event field sits outside that fragment, so its id and name are selected
 * unconditionally.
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
            typeCondition = "AutoBuy",
            possibleTypes = listOf("AutoBuy")
        ).selections(
            EventSelections7.eventSelections
        ).build()
    )

    it.add(
        CompiledField.Builder(
            name = "event",
            type = EventType2.type.notNull()
        ).selections(
            small
        ).build()
    )
}

/**
 * Each error entry is type-checked through __typename, and the shared error fields apply when it
 * is AutoBuyError.
 */
private val errors = ArrayList<CompiledSelection>().also {

    it.add(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build()
    )

    it.add(
        CompiledFragment.Builder(
            typeCondition = "AutoBuyError",
            possibleTypes = listOf("AutoBuyError")
        ).selections(
            ErrorSelections3.errorSelections
        ).build()
    )
}

/**
 * Only the viewer id is requested, and nothing else about the viewer is read here.
 */
private val viewer = ArrayList<CompiledSelection>().also {
    it.add(
        CompiledField.Builder(
            name = "id",
            type = IdScalarType.type.notNull()
        ).build()
    )
}

/**
 * Selections for the createAutoBuy mutation, called with the `input` variable.
 */
val AutoBuySelections2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "createAutoBuy",
        type = AutoBuyResponseType.type.notNull()
    ).arguments(
        listOf(
            CompiledArgument.Builder(MutationDefinitions.inputVariable43).value(CompiledVariable("input")).build()
        )
    ).selections(
        listOf(
            CompiledField.Builder(
                name = "autoBuy",
                type = AutoBuyType.type
            ).selections(
                event
            ).build(),
            CompiledField.Builder(
                name = "errors",
                type = AutoBuyErrorType.type.notNull().list().notNull()
            ).selections(
                errors
            ).build(),
            CompiledField.Builder(
                name = "viewer",
                type = ViewerType.type.notNull()
            ).selections(
                viewer
            ).build()
        )
    ).build()
)
