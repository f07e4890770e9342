/*
 * Declares what the markTicketAsOpened mutation reads back, which is only the code and message of
 * each error, with the input argument bound to the input variable.
 */
package app.graphql.selections2

import app.graphql.ErrorCode2
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.TicketErrorType
import app.graphql.TicketResponseType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Both fields are typed non-null, while the response, the errors list and its entries are all
 * nullable, so a missing list or a null entry is allowed.
 */
private val errors = listOf(
    CompiledField.Builder(
        name = "code",
        type = ErrorCode2.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "message",
        type = StringScalarType.type.notNull()
    ).build()
)

/**
 * Selections for the markTicketAsOpened mutation, called with the `input` variable.
 */
val MarkTicketAsOpenedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "markTicketAsOpened",
        type = TicketResponseType.type
    ).arguments(
        listOf(
            CompiledArgument.Builder(MutationDefinitions.inputVariable62).value(CompiledVariable("input")).build()
        )
    ).selections(
        listOf(
            CompiledField.Builder(
                name = "errors",
                type = TicketErrorType.type.list()
            ).selections(
                errors
            ).build()
        )
    ).build()
)
