/*
 * Carries one navigation argument, the event ID, in a string-keyed map and converts it to a Bundle
 * on request through a(), while b() reports a fixed int identifier. The constructor rejects a null
 * ID, and a() picks the Parcelable or the Serializable Bundle entry depending on which interface
 * ID implements. equals compares key presence and then the stored ID, hashCode mixes the ID hash
 * with the same fixed int, and toString prints both.
 */
package app.eventtype2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

import n4.T_2;

public final class ActionToEventInfo implements T_2 {
  /**
   * Keyed by the string "eventId". a(), getEventId, equals and hashCode all read from this map, so
   * anything put here under that key is what gets bundled and compared.
   */
  public final HashMap arguments = new HashMap();

  public ActionToEventInfo(ID eventId) {
    // A null ID is refused up front, so a() and equals never see a null stored by the constructor
    // itself.
    if (eventId == null) {
      throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
    } else {
      arguments.put("eventId", eventId);
    }
  }

  @Override
  public Bundle a() {
    Bundle __outBundle = new Bundle();
    // If the key is absent the Bundle comes back empty rather than failing.
    if (arguments.containsKey("eventId")) {
      ID eventId = (ID)arguments.get("eventId");
      // Parcelable takes priority: when ID implements it, the value goes in with putParcelable
      // even if ID is also Serializable.
      boolean isParcelable = Parcelable.class.isAssignableFrom(ID.class);
      Object parcelable = null;
      // A null eventId also falls into the else branch, so a null is stored with putParcelable
      // under "eventId".
      if (!isParcelable && eventId != null) {
        if (Serializable.class.isAssignableFrom(ID.class)) {
          __outBundle.putSerializable("eventId", (Serializable)Serializable.class.cast(eventId));
        } else {
          StringBuilder message = new StringBuilder();
          message.append(ID.class.getName());
          message.append(" must implement Parcelable or Serializable or must be an Enum.");
          // Reached only when ID is neither Parcelable nor Serializable and the value is non-null.
          throw new UnsupportedOperationException(message.toString());
        }
      } else {
        Class parcelableClass = Parcelable.class;
        if (eventId != null) {
          parcelable = parcelableClass.cast(eventId);
        }

        __outBundle.putParcelable("eventId", (Parcelable)parcelable);
      }
    }
    return __outBundle;
  }

  @Override
  public int b() {
    return 2131361883;
  }

  public ID getEventId() {
    return (ID)arguments.get("eventId");
  }

  @Override
  public boolean equals(Object object) {
    if (this != object) {
      if (object == null) {
        return false;
      }

      if (this.getClass() != object.getClass()) {
        return false;
      }

      ActionToEventInfo that = (ActionToEventInfo)object;
      // Key presence is compared first, so a map missing "eventId" is unequal to one holding it,
      // even when both getters return null.
      if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
        return false;
      }

      sameEventId: {
        if (this.getEventId() != null) {
          if (this.getEventId().equals(that.getEventId())) {
            break sameEventId;
          }
        } else if (that.getEventId() == null) {
          break sameEventId;
        }

        return false;
      }

      return true;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    int eventIdHash;
    // A null ID contributes 0 to the hash, which matches equals treating two null IDs as equal.
    if (this.getEventId() != null) {
      eventIdHash = this.getEventId().hashCode();
    } else {
      eventIdHash = 0;
    }

    return L0.d1_2.a(31, eventIdHash, 31, 2131361883);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ActionToEventInfo(actionId=");
    sb.append(this.b());
    sb.append("){eventId=");
    sb.append(this.getEventId());
    sb.append("}");
    return sb.toString();
  }
}
