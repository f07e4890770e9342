/*
 * Describes what the placeOrganizerTicketOrder mutation returns: the created order's id, a payment
 * URL and a list of errors. It sends the "input" variable. The response, order, paymentUrl and
 * errors are all nullable, so a caller must handle an order that is absent.
 */
package app.graphql.selections2

import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.OrderErrorCode
import app.graphql.OrderErrorType
import app.graphql.OrderResponseType
import app.graphql.OrganizerTicketingOrderType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object PlaceOrganizerTicketOrderSelections {
    val idSelections: List<CompiledSelection> = listOf(
        field("id", CompiledNotNullType(IdScalarType.type)),
    )

    /**
     * Each error must carry all three values: code, message and field. A null in any of them
     * breaks the non-null type declared here.
     */
    val errorSelections: List<CompiledSelection> = listOf(
        field("code", CompiledNotNullType(OrderErrorCode.type)),
        field("message", CompiledNotNullType(StringScalarType.type)),
        field("field", CompiledNotNullType(StringScalarType.type)),
    )

    /**
     * Only the order's id is read. The errors list and its items may both be null.
     */
    val orderSelections: List<CompiledSelection> = listOf(
        field("order", OrganizerTicketingOrderType.type, selections = idSelections),
        field("paymentUrl", StringScalarType.type),
        field("errors", CompiledListType(OrderErrorType.type), selections = errorSelections),
    )

    val placeOrganizerTicketOrderSelections: List<CompiledSelection> = listOf(
        field(
            "placeOrganizerTicketOrder",
            OrderResponseType.type,
            arguments = listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable65).value(CompiledVariable("input")).build()),
            selections = orderSelections,
        ),
    )
}
