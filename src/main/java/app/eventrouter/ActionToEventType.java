/*
 * Navigation directions to the event-type destination, carrying an event ID, an event-type ID and
 * a hasOneEventType flag. The constructor rejects null IDs and always sets the flag to false.
 * getArguments copies the three map entries into a Bundle under the same keys, and the getters,
 * equals, hashCode and toString read the same map.
 */
package app.eventrouter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.event.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToEventType implements NavDirections {

  /**
   * Keyed by argument name; the values are ID objects and a boxed Boolean, which the getters cast
   * back.
   */
  public final HashMap arguments = new HashMap();

  public ActionToEventType(ID eventId, ID eventTypeId) {
    // Each ID is checked before it is stored. A null eventId throws before anything is put; a null
    // eventTypeId throws after eventId is in the map, but the object is never returned in that
    // case.
    if (eventId == null) {
      throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("eventId", eventId);
    if (eventTypeId == null) {
      throw new IllegalArgumentException("Argument \"eventTypeId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("eventTypeId", eventTypeId);
    // No constructor parameter sets this flag, so every instance built here carries false.
    this.arguments.put("hasOneEventType", false);
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_eventType;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();

    if (this.arguments.containsKey("eventId")) {
      ID eventId = (ID) this.arguments.get("eventId");
      // The Parcelable-or-Serializable choice depends only on the declared ID class, the same for
      // both ID arguments; only when ID is neither does this throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ID.class) || eventId == null) {
        bundle.putParcelable("eventId", Parcelable.class.cast(eventId));
      } else if (Serializable.class.isAssignableFrom(ID.class)) {
        bundle.putSerializable("eventId", Serializable.class.cast(eventId));
      } else {
        throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (this.arguments.containsKey("eventTypeId")) {
      ID eventTypeId = (ID) this.arguments.get("eventTypeId");
      if (Parcelable.class.isAssignableFrom(ID.class) || eventTypeId == null) {
        bundle.putParcelable("eventTypeId", Parcelable.class.cast(eventTypeId));
      } else if (Serializable.class.isAssignableFrom(ID.class)) {
        bundle.putSerializable("eventTypeId", Serializable.class.cast(eventTypeId));
      } else {
        throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (this.arguments.containsKey("hasOneEventType")) {
      // Unboxing cast; the constructor always stores a Boolean here, so it is not null for
      // instances made that way.
      boolean hasOneEventType = (boolean) this.arguments.get("hasOneEventType");
      bundle.putBoolean("hasOneEventType", hasOneEventType);
    }
    return bundle;
  }

  public final ID getEventId() {
    return (ID) this.arguments.get("eventId");
  }

  public final ID getEventTypeId() {
    return (ID) this.arguments.get("eventTypeId");
  }

  public final boolean getHasOneEventType() {
    // Unboxes the map value, so a missing key or a null value would throw NullPointerException.
    return (boolean) this.arguments.get("hasOneEventType");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionToEventType that = (ActionToEventType) object;
    // Each argument is compared first by the presence of its key and then by its value; the action
    // ID is compared last.
    if (this.arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
      return false;
    }
    if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
      return false;
    }
    if (this.arguments.containsKey("eventTypeId") != that.arguments.containsKey("eventTypeId")) {
      return false;
    }
    if (getEventTypeId() != null ? !getEventTypeId().equals(that.getEventTypeId()) : that.getEventTypeId() != null) {
      return false;
    }
    if (this.arguments.containsKey("hasOneEventType") != that.arguments.containsKey("hasOneEventType")) {
      return false;
    }
    if (getHasOneEventType() != that.getHasOneEventType()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
    result = 31 * result + (getEventTypeId() != null ? getEventTypeId().hashCode() : 0);
    // The flag adds 1 or 0. For example, with both IDs null and the flag false, result is
    // 31*(31*(31*1+0)+0)+0 = 29791 before the action ID step.
    result = 31 * result + (getHasOneEventType() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionToEventType(actionId=" + getActionId() + "){"
        + "eventId=" + getEventId()
        + ", eventTypeId=" + getEventTypeId()
        + ", hasOneEventType=" + getHasOneEventType()
        + "}";
  }
}
