/*
 * Describes the stopSharingTicket mutation's response shape. The call passes the input variable
 * and reads back only a nullable list of errors, each holding a non-null message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.StopSharingTicketResponseType
import app.graphql.StringScalarType
import app.graphql.TicketErrorType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

/** Compiled selection sets for the stopSharingTicket mutation. */
object StopSharingTicketSelections {
    val messageSelections =
        listOf(
            CompiledField("message", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
        )

    /**
     * No __typename or fragment is selected here, so message is read straight from each
     * TicketError entry. errors is a nullable list of non-null entries.
     */
    val errorsSelections =
        listOf(
            CompiledField(
                "errors",
                TicketErrorType.type.notNull().list(),
                null,
                emptyList(),
                emptyList(),
                messageSelections
            )
        )

    /**
     * The stopSharingTicketInputArg definition is bound to the variable named input, which the
     * operation must declare. The nullable response selects nothing besides errors.
     */
    val stopSharingTicketField =
        listOf(
            CompiledField(
                "stopSharingTicket",
                StopSharingTicketResponseType.type,
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(MutationDefinitions.stopSharingTicketInputArg).value(CompiledVariable("input")).build()),
                errorsSelections
            )
        )
}
