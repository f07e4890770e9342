/*
 * Wraps the ID of the raffle to join. Equality, hashing and text output each use only that ID.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

class JoinRaffleInput(
  val raffleId: ID,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is JoinRaffleInput) return false
    if (raffleId != other.raffleId) return false
    return true
  }

  override fun hashCode(): Int {
    return raffleId.hashCode()
  }

  override fun toString(): String {
    return "JoinRaffleInput(raffleId=$raffleId)"
  }
}
