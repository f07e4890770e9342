/*
 * Navigation directions that carry one event ID to the event-info destination. The constructor
 * stores the non-null ID in the argument map, and getArguments turns that map into a Bundle for
 * the navigation library. equals, hashCode and toString all work from the action ID plus that one
 * argument.
 */
package app.eventrouter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.event.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToEventInfo implements NavDirections {

  /**
   * Raw map keyed by argument name; the constructor always puts "eventId", so every instance built
   * through it holds that key.
   */
  public final HashMap arguments = new HashMap();

  public ActionToEventInfo(ID eventId) {
    if (eventId == null) {
      throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("eventId", eventId);
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_eventInfo;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();

    if (this.arguments.containsKey("eventId")) {
      ID eventId = (ID) this.arguments.get("eventId");
      // The branch is chosen from the declared ID class, not the value; a null value also takes
      // this branch, so the Serializable check is never reached for it.
      if (Parcelable.class.isAssignableFrom(ID.class) || eventId == null) {
        bundle.putParcelable("eventId", Parcelable.class.cast(eventId));
      } else if (Serializable.class.isAssignableFrom(ID.class)) {
        bundle.putSerializable("eventId", Serializable.class.cast(eventId));
      } else {
        throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return bundle;
  }

  public final ID getEventId() {
    return (ID) this.arguments.get("eventId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionToEventInfo that = (ActionToEventInfo) object;
    if (this.arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
      return false;
    }
    // Null-safe comparison: two null IDs match, and one null with one non-null differ.
    if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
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
    // A null ID contributes 0, matching the null handling in equals.
    result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionToEventInfo(actionId=" + getActionId() + "){"
        + "eventId=" + getEventId()
        + "}";
  }
}
