/*
 * Holds a nullable email address and a nullable flag for whether a transfer URL arrived, with
 * hand-written value equality, hashing and string form.
 */
package ui

class TicketTransferInformation (
  val emailAddress: String?,
  val transferUrlWasReceived: Boolean?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TicketTransferInformation) return false
    if (emailAddress != other.emailAddress) return false
    if (transferUrlWasReceived != other.transferUrlWasReceived) return false

    return true
  }

  override fun hashCode(): Int {
    var result = emailAddress?.hashCode() ?: 0
    // A null field hashes as 0, and multiplying by 31 mixes the two field hashes so equal objects
    // hash alike.
    result = 31 * result + (transferUrlWasReceived?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "TicketTransferInformation(emailAddress=$emailAddress, transferUrlWasReceived=$transferUrlWasReceived)"
  }
}
