/*
 * Wraps the ID of the case to close; equality, hashing and text all come from that single ID.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

class CloseCaseInput(
  val caseId: ID,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CloseCaseInput) return false
    if (caseId != other.caseId) return false
    return true
  }

  override fun hashCode(): Int {
    return caseId.hashCode()
  }

  override fun toString(): String {
    return "CloseCaseInput(caseId=$caseId)"
  }
}
