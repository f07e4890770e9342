/*
 * Navigation action that keeps up to three arguments in a map keyed by name: a ticket ID and two
 * boolean flags. toBundle always writes all three keys and fills in null or false for absent ones.
 * equals also compares which keys were set, and hashCode mixes in the fixed action id.
 */
package originalprice;

import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

import navigation.NavigationAction;

public final class ViewTicketActionArgs implements NavigationAction {
  /**
   * Raw map: each getter casts its entry, so a value of the wrong type surfaces as
   * ClassCastException when read.
   */
  public final HashMap arguments = new HashMap();

  @Override
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ticketId")) {
      ID ticketId = (ID) arguments.get("ticketId");
      // The test is on the ID class, not on the value. A null ticketId also takes the Parcelable
      // path and stores null under the key.
      if (Parcelable.class.isAssignableFrom(ID.class) || ticketId == null) {
        __result.putParcelable("ticketId", (Parcelable) Parcelable.class.cast(ticketId));
      } else if (Serializable.class.isAssignableFrom(ID.class)) {
        __result.putSerializable("ticketId", (Serializable) Serializable.class.cast(ticketId));
      } else {
        throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An unset ticket id still produces the key, with a null value.
      __result.putSerializable("ticketId", null);
    }
    if (arguments.containsKey("transferFirstTickets")) {
      boolean transferFirstTickets = (boolean) arguments.get("transferFirstTickets");
      __result.putBoolean("transferFirstTickets", transferFirstTickets);
    } else {
      __result.putBoolean("transferFirstTickets", false);
    }
    if (arguments.containsKey("talriTroTickets")) {
      boolean talriTroTickets = (boolean) arguments.get("talriTroTickets");
      __result.putBoolean("talriTroTickets", talriTroTickets);
    } else {
      __result.putBoolean("talriTroTickets", false);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return 2131361919;
  }

  @SuppressWarnings("unchecked")
  public ID getTicketId() {
    return (ID) arguments.get("ticketId");
  }

  /**
   * Unboxing a missing entry throws NullPointerException, so this getter needs the key present,
   * unlike toBundle, which falls back to false.
   */
  public boolean getTransferFirstTickets() {
    return (boolean) arguments.get("transferFirstTickets");
  }

  public boolean getTalriTroTickets() {
    return (boolean) arguments.get("talriTroTickets");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ViewTicketActionArgs that = (ViewTicketActionArgs) object;
    // Key presence is compared before each value, so a ticket id set to null differs from one
    // never set, even though both read back as null.
    if (arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
      return false;
    }
    if (getTicketId() != null ? !getTicketId().equals(that.getTicketId()) : that.getTicketId() != null) {
      return false;
    }
    if (arguments.containsKey("transferFirstTickets") != that.arguments.containsKey("transferFirstTickets")) {
      return false;
    }
    if (getTransferFirstTickets() != that.getTransferFirstTickets()) {
      return false;
    }
    if (arguments.containsKey("talriTroTickets") != that.arguments.containsKey("talriTroTickets")) {
      return false;
    }
    if (getTalriTroTickets() != that.getTalriTroTickets()) {
      return false;
    }
    return true;
 }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-based combination. For example, with no ticket id and both flags true, result
    // goes 31, then 962, then 29823, and finally becomes 29823 * 31 plus the action id.
    result = 31 * result + (getTicketId() != null ? getTicketId().hashCode() : 0);
    result = 31 * result + (getTransferFirstTickets() ? 1 : 0);
    result = 31 * result + (getTalriTroTickets() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Labels the output ActionToViewTicket rather than with the class name.
    return "ActionToViewTicket(actionId=" + getActionId() + "){"
        + "ticketId=" + getTicketId()
        + ", transferFirstTickets=" + getTransferFirstTickets()
        + ", talriTroTickets=" + getTalriTroTickets()
        + "}";
  }
}
