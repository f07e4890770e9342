/*
 * Holds the avatar strings and the message that TallaLor passes to SummaryRow.
 */
package app.event.ui2

data class TallaLorSummarySlot(
    val avatars: List<String>,
    val message: String,
)
