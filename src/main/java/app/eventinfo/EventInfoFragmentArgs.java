/*
 * Carries the navigation argument for the event info screen: a single non-null ID stored under the
 * key "eventId" in the arguments map. fromBundle is the checked way in. It rejects a missing key,
 * a null value, or an ID type that is neither Parcelable nor Serializable, so every instance it
 * returns holds an ID. equals, hashCode and toString all read through getEventId.
 */
package app.eventinfo;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import elratix.BundleHelper;
import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

public final class EventInfoFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "eventId" is ever put, and only by fromBundle.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty, so getEventId returns null until a value is put.
   */
  public EventInfoFragmentArgs() {
  }

  public static EventInfoFragmentArgs fromBundle(Bundle bundle) {
    EventInfoFragmentArgs __result = new EventInfoFragmentArgs();
    if (BundleHelper.containsArgument(bundle, EventInfoFragmentArgs.class, "eventId")) {
      if (!Parcelable.class.isAssignableFrom(ID.class)
          && !Serializable.class.isAssignableFrom(ID.class)) {
        throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ID eventId = (ID) bundle.get("eventId");
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("eventId", eventId);
    } else {
      throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public ID getEventId() {
    return (ID) arguments.get("eventId");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EventInfoFragmentArgs that = (EventInfoFragmentArgs) object;
    if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
      return false;
    }
    if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // An empty map hashes to 31, since 31 * 1 + 0.
    result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EventInfoFragmentArgs{"
        + "eventId=" + getEventId()
        + "}";
  }
}
