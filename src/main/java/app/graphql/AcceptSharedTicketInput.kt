/*
 * Immutable value that holds a single share link id string.
 */
package app.graphql

data class AcceptSharedTicketInput(
    val shareLinkId: String
)
