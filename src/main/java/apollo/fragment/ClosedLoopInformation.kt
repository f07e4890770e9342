/*
 * Holds closed-loop fragment data: a required ticket provider tag and an optional URL.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class ClosedLoopInformation(
    val ticketProvider: TicketProvider,
    val findYourTicketsUrl: String?,
) : Fragment.Data {
    data class TicketProvider(
        val tag: String,
    )
}
