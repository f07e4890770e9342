/*
 * Names a reaction to remove from the subject with the given ID, with instances compared by value.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

class RemoveReactionInput(
  val subject: ID,
  val reaction: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveReactionInput) return false
    if (reaction != other.reaction) return false
    if (subject != other.subject) return false
    return true
  }

  /**
   * Hashing starts from reaction, not from subject as the constructor order would suggest. This
   * matches the order in equals and toString and changes only the resulting number.
   */
  override fun hashCode(): Int {
    var result = reaction.hashCode()
    result = 31 * result + subject.hashCode()
    return result
  }

  override fun toString(): String {
    return "RemoveReactionInput(reaction=$reaction, subject=$subject)"
  }
}
