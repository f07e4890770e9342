/*
 * Input carrying a mutable ArrayList of TicketStoredOnClientInput entries.
 */
package app.graphql

data class OfflineTicketsSyncActionsInput(
    val ticketsStoredOnClient: ArrayList<TicketStoredOnClientInput>
)
