/*
 * Reads three navigation arguments from a Bundle, eventId, eventTypeId and hasOneEventType, and
 * holds them in a string-keyed map with typed getters. fromBundle treats all three as required and
 * checks them in that order, throwing on the first one that is missing or null. equals, hashCode
 * and toString are built from the same three map entries.
 */
package app.eventtype2;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import elratix.BundleHelper;

import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

public final class EventTypeFragmentArgs implements NavArgs {
  /**
   * getHasOneEventType unboxes the stored Boolean, so this map must contain "hasOneEventType"
   * before that getter, hashCode or toString is called. An args object made with the empty
   * constructor and left unfilled throws NullPointerException there.
   */
  public final HashMap arguments = new HashMap();

  public EventTypeFragmentArgs() {
  }

  public EventTypeFragmentArgs(HashMap argumentsMap) {
    // Copies the entries that exist at construction time; later changes to argumentsMap do not
    // show up here.
    arguments.putAll(argumentsMap);
  }

  public static EventTypeFragmentArgs fromBundle(Bundle bundle) {
    EventTypeFragmentArgs __result = new EventTypeFragmentArgs();
    // eventId presence is checked through BundleHelper.containsClassKey with this class, while the
    // other two keys use Bundle.containsKey directly.
    if (BundleHelper.containsClassKey(bundle, EventTypeFragmentArgs.class, "eventId")) {
      // ID must be Parcelable or Serializable to be read from the Bundle; otherwise an
      // UnsupportedOperationException is thrown.
      boolean isSupportedType = Parcelable.class.isAssignableFrom(ID.class);
      if (!isSupportedType) {
        isSupportedType = Serializable.class.isAssignableFrom(ID.class);
      }
      if (isSupportedType) {
        ID eventId = (ID) bundle.get("eventId");
        // A key that is present but mapped to null is rejected the same way as a missing one, only
        // with a different message.
        if (eventId == null) {
          throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
        }

        __result.arguments.put("eventId", eventId);
      } else {
        StringBuilder message = new StringBuilder();
        message.append(ID.class.getName());
        message.append(" must implement Parcelable or Serializable or must be an Enum.");
        throw new UnsupportedOperationException(message.toString());
      }
    } else {
      // Because eventId is checked first, a Bundle missing all three arguments reports only
      // eventId.
      throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
    }
    
    if (bundle.containsKey("eventTypeId")) {
      boolean isSupportedType = Parcelable.class.isAssignableFrom(ID.class);
      if (!isSupportedType) {
        isSupportedType = Serializable.class.isAssignableFrom(ID.class);
      }

      if (isSupportedType) {
        ID eventTypeId = (ID) bundle.get("eventTypeId");
        if (eventTypeId == null) {
          throw new IllegalArgumentException("Argument \"eventTypeId\" is marked as non-null but was passed a null value.");
        }

        __result.arguments.put("eventTypeId", eventTypeId);
      } else {
        StringBuilder message = new StringBuilder();
        message.append(ID.class.getName());
        message.append(" must implement Parcelable or Serializable or must be an Enum.");
        throw new UnsupportedOperationException(message.toString());
      }
    } else {
      throw new IllegalArgumentException("Required argument \"eventTypeId\" is missing and does not have an android:defaultValue");
    }
    
    if (bundle.containsKey("hasOneEventType")) {
      // getBoolean is reached only after containsKey succeeds, so its default of false is never
      // what gets stored for a missing key.
      __result.arguments.put("hasOneEventType", Boolean.valueOf(bundle.getBoolean("hasOneEventType")));
    } else {
      throw new IllegalArgumentException("Required argument \"hasOneEventType\" is missing and does not have an android:defaultValue");
    }
    
    return __result;
  }

  public ID getEventId() {
    return (ID)arguments.get("eventId");
  }

  public ID getEventTypeId() {
    return (ID)arguments.get("eventTypeId");
  }

  public boolean getHasOneEventType() {
    return ((Boolean)arguments.get("hasOneEventType")).booleanValue();
  }

  @Override
  public boolean equals(Object object) {
    boolean result = true;
    if (this != object) {
      if (object == null) {
        return false;
      } else {
        if (this.getClass() != object.getClass()) {
          return false;
        }

        mismatch: {
          EventTypeFragmentArgs that = (EventTypeFragmentArgs)object;
          // Each key must be present in both maps or in neither before the values are compared;
          // two null values count as equal.
          if (arguments.containsKey("eventId") == that.arguments.containsKey("eventId")) {
            if (this.getEventId() != null) {
              if (!this.getEventId().equals(that.getEventId())) {
                break mismatch;
              }
            } else if (that.getEventId() != null) {
              break mismatch;
            }

            if (arguments.containsKey("eventTypeId") == that.arguments.containsKey("eventTypeId")) {
              if (this.getEventTypeId() != null) {
                if (!this.getEventTypeId().equals(that.getEventTypeId())) {
                  break mismatch;
                }
              } else if (that.getEventTypeId() != null) {
                break mismatch;
              }

              if (arguments.containsKey("hasOneEventType") == that.arguments.containsKey("hasOneEventType")) {
                // Negating both sides leaves the test unchanged: it fails exactly when the two
                // booleans differ.
                if (!this.getHasOneEventType() != !that.getHasOneEventType()) {
                  break mismatch;
                }

                return result;
              }
            }
          }
        }

        // Reached by any break out of mismatch or by any key-presence difference.
        result = false;
        return result;
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    int i;
    if (this.getEventId() != null) {
      i = this.getEventId().hashCode();
    } else {
      i = 0;
    }

    int eventTypeIdHash;
    if (this.getEventTypeId() != null) {
      eventTypeIdHash = this.getEventTypeId().hashCode();
    } else {
      eventTypeIdHash = 0;
    }

    byte flag;
    if (this.getHasOneEventType()) {
      flag = 1;
    } else {
      flag = 0;
    }

    // Example: with eventId hash 5, eventTypeId hash 7 and the flag true, the result is
    // 31*(31*(31+5)+7)+1 = 31*1123+1 = 34814.
    return 31 * (31 * (31 + i) + eventTypeIdHash) + flag;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("EventTypeFragmentArgs{eventId=");
    sb.append(this.getEventId());
    sb.append(", eventTypeId=");
    sb.append(this.getEventTypeId());
    sb.append(", hasOneEventType=");
    sb.append(this.getHasOneEventType());
    sb.append("}");
    return sb.toString();
  }
}
