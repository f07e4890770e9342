/*
 * Pairs a ticket provider tag with a token string, and compares and hashes instances by both.
 */
package app.graphql

/**
 * Input object containing the ticket provider tag and the authentication token.
 */
public class StoreTicketProviderAuthenticationTokenInput(
  public val ticketProviderTag: String,
  public val token: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StoreTicketProviderAuthenticationTokenInput) return false
    if (ticketProviderTag != other.ticketProviderTag) return false
    if (token != other.token) return false
    return true
  }

  override fun hashCode(): Int {
    var result = ticketProviderTag.hashCode()
    // Tag hash 1 and token hash 4 give 31 * 1 + 4 = 35. Swapping the two values gives 31 * 4 + 1 =
    // 125, so field order matters.
    result = 31 * result + token.hashCode()
    return result
  }

  override fun toString(): String =
      """StoreTicketProviderAuthenticationTokenInput(ticketProviderTag=$ticketProviderTag, token=$token)"""
}
