/*
 * Carries an event ID and an optional RSVP status, and compares and hashes instances by both
 * fields.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

/**
 * Input options to add an event to favorites (RSVP).
 */
public class AddEventToFavoritesInput(
  public val eventId: ID,
  public val rsvpStatus: Optional<RsvpStatus?>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddEventToFavoritesInput) return false
    if (eventId != other.eventId) return false
    // Optional.Absent and Optional.Present(null) are different objects, so an omitted status and
    // an explicit null status make two inputs unequal.
    if (rsvpStatus != other.rsvpStatus) return false
    return true
  }

  override fun hashCode(): Int {
    var result = eventId.hashCode()
    result = 31 * result + rsvpStatus.hashCode()
    return result
  }

  override fun toString(): String =
      """AddEventToFavoritesInput(eventId=$eventId, rsvpStatus=$rsvpStatus)"""
}
