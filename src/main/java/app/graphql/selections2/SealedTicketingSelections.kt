/*
 * Describes a mutation that stores a ticket provider authentication token, reached through the
 * sealedTicketing field. The path runs from sealedTicketing to
 * storeTicketProviderAuthenticationToken, which takes the "input" variable, and then to the viewer
 * and any errors. Under the viewer, ticketProviderAuthenticationToken is read again with a
 * "ticketProvider" variable, and only hasToken is selected, so the response shows whether a token
 * is now held. The lists are declared innermost first because the object initializes them in
 * order.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.SealedTicketingMutationsType
import app.graphql.StoreTicketProviderAuthenticationTokenResponseType
import app.graphql.StringScalarType
import app.graphql.TicketProviderAuthenticationTokenCode
import app.graphql.TicketProviderAuthenticationTokenErrorType
import app.graphql.TicketProviderAuthenticationTokenResponseType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object SealedTicketingSelections {
    val hasTokenSelections: List<CompiledSelection> = listOf(
        field("hasToken", CompiledNotNullType(BooleanScalarType.type)),
    )
    /**
     * ticketProvider is bound to its own operation variable, separate from the input object, so
     * the operation must declare both variables.
     */
    val ticketProviderAuthenticationTokenSelections: List<CompiledSelection> = listOf(
        field(
            "ticketProviderAuthenticationToken",
            CompiledNotNullType(TicketProviderAuthenticationTokenResponseType.type),
            arguments = listOf(CompiledArgument.Builder(ViewerType.ticketProviderTagArg).value(CompiledVariable("ticketProvider")).build()),
            selections = hasTokenSelections,
        ),
    )
    /**
     * Each error gives a non-null code and message. The errors list itself may be null, but it
     * holds no null items.
     */
    val errorSelections: List<CompiledSelection> = listOf(
        field("code", CompiledNotNullType(TicketProviderAuthenticationTokenCode.type)),
        field("message", CompiledNotNullType(StringScalarType.type)),
    )
    val viewerErrorsSelections: List<CompiledSelection> = listOf(
        field("viewer", CompiledNotNullType(ViewerType.type), selections = ticketProviderAuthenticationTokenSelections),
        field(
            "errors",
            TicketProviderAuthenticationTokenErrorType.type.notNull().list(),
            selections = errorSelections,
        ),
    )
    val storeTicketProviderAuthenticationTokenSelections: List<CompiledSelection> = listOf(
        field(
            "storeTicketProviderAuthenticationToken",
            CompiledNotNullType(StoreTicketProviderAuthenticationTokenResponseType.type),
            arguments = listOf(CompiledArgument.Builder(SealedTicketingMutationsType.secondInputArgument).value(CompiledVariable("input")).build()),
            selections = viewerErrorsSelections,
        ),
    )
    /**
     * sealedTicketing is nullable, so a null there hides both the viewer and the errors below it.
     */
    val sealedTicketingSelections: List<CompiledSelection> = listOf(
        field("sealedTicketing", SealedTicketingMutationsType.type, selections = storeTicketProviderAuthenticationTokenSelections),
    )
}
