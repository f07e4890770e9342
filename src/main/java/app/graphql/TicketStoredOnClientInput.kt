/*
 * Pairs a ticket ID with a checksum string as a value object compared on both fields.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

/**
 * Input object used for tickets that were stored on clients.
 */
public class TicketStoredOnClientInput(
  public val ticketId: ID,
  public val checksum: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TicketStoredOnClientInput) return false
    if (checksum != other.checksum) return false
    if (ticketId != other.ticketId) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash starts from checksum, not from the first constructor field. equals uses the same
    // two fields, so equal inputs still share a hash.
    var result = checksum.hashCode()
    result = 31 * result + ticketId.hashCode()
    return result
  }

  override fun toString(): String =
      """TicketStoredOnClientInput(checksum=$checksum, ticketId=$ticketId)"""
}
