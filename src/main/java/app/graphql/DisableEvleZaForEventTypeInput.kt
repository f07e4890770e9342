/*
 * Carries the ID of the event type to disable. equals, hashCode and toString all rest on that one
 * ID, so inputs with equal IDs act as the same map key.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

class DisableEvleZaForEventTypeInput(
  val eventTypeId: ID,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DisableEvleZaForEventTypeInput) return false
    if (eventTypeId != other.eventTypeId) return false
    return true
  }

  override fun hashCode(): Int {
    return eventTypeId.hashCode()
  }

  override fun toString(): String {
    return "DisableEvleZaForEventTypeInput(eventTypeId=$eventTypeId)"
  }
}
