/*
 * Wraps a list of ticket IDs. Equality and hash delegate to the list, so both order and duplicates
 * count: [a] and [a, a] differ.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

public class ResellInput(
  public val tickets: List<ID>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResellInput) return false
    if (tickets != other.tickets) return false
    return true
  }

  override fun hashCode(): Int = tickets.hashCode()

  override fun toString(): String = """ResellInput(tickets=$tickets)"""
}
