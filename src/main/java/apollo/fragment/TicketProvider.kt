/*
 * Holds a ticket provider fragment's id, name and tag, with equality, hashing and the text form
 * written out over all three fields.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class TicketProvider(val id: ID, val name: String, val tag: String) :
  Fragment.Data {
      override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is TicketProvider) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (tag != other.tag) return false

    return true
  }

                                                  /**
                                                   * The fold gives 31 * (31 * hash(id) + hash(name)) +
                                                   * hash(tag), so swapping the name and tag values
                                                   * usually changes the hash.
                                                   */
                                                  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + tag.hashCode()
    return result
  }

                                                          override fun toString(): String = "TicketProvider(id=$id, name=$name, tag=$tag)"
      }
