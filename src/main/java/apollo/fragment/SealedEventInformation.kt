/*
 * Holds a required ticket provider, which carries one tag string, and an optional
 * findYourTicketsUrl string as fragment data.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class SealedEventInformation(
    val ticketProvider: TicketProvider2,
    val findYourTicketsUrl: String?
) : Fragment.Data {
  data class TicketProvider2(val tag: String) {
    override fun toString(): String = "TicketProvider(tag=$tag)"
  }
}
