/*
 * Describes a step toward a tickets destination with three optional arguments: a ticket ID and two
 * boolean flags. The constructor sets none of them, so the getters fall back to null and false,
 * and a() writes all three keys with those defaults. equals and hashCode read the same map,
 * comparing each key's presence and value.
 */
package app.sell.flow4;

import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.sell.R;

import java.io.Serializable;
import java.util.HashMap;

import n4.T_2;

public final class ActionToTickets implements T_2 {
    /**
     * Starts empty; a fresh instance therefore reports a null ticket id and both flags false.
     */
    public final HashMap arguments = new HashMap();

    public ActionToTickets() {
    }

    public final ID getTicketId() {
        return (ID) this.arguments.get("ticketId");
    }

    public final boolean getTransferFirstTickets() {
        // Boolean.TRUE.equals treats an absent key or a null value as false instead of throwing.
        return Boolean.TRUE.equals(this.arguments.get("transferFirstTickets"));
    }

    public final boolean getTalriTroTickets() {
        return Boolean.TRUE.equals(this.arguments.get("talriTroTickets"));
    }

    @Override
    public final int b() {
        return R.id.action_to_tickets;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ticketId")) {
            ID id = (ID) this.arguments.get("ticketId");
            // The Parcelable test is on the declared ID class; a null ID also goes through
            // putParcelable.
            if (Parcelable.class.isAssignableFrom(ID.class) || id == null) {
                bundle.putParcelable("ticketId", Parcelable.class.cast(id));
            } else if (Serializable.class.isAssignableFrom(ID.class)) {
                bundle.putSerializable("ticketId", Serializable.class.cast(id));
            } else {
                throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Writes an explicit null when no ticket id was given, so the Bundle always has a
            // "ticketId" key.
            bundle.putSerializable("ticketId", null);
        }
        if (this.arguments.containsKey("transferFirstTickets")) {
            // Unboxing here throws NullPointerException if the key is present with a null value.
            bundle.putBoolean("transferFirstTickets", ((Boolean) this.arguments.get("transferFirstTickets")).booleanValue());
        } else {
            // Missing flags are written as false, matching what the getter returns.
            bundle.putBoolean("transferFirstTickets", false);
        }
        if (this.arguments.containsKey("talriTroTickets")) {
            bundle.putBoolean("talriTroTickets", ((Boolean) this.arguments.get("talriTroTickets")).booleanValue());
        } else {
            bundle.putBoolean("talriTroTickets", false);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionToTickets.class == obj.getClass()) {
            ActionToTickets actionToTickets = (ActionToTickets) obj;
            // Presence of each key must match as well as its value, so a missing key and an
            // explicit null differ.
            if (this.arguments.containsKey("ticketId") != actionToTickets.arguments.containsKey("ticketId")) {
                return false;
            }
            if (getTicketId() == null ? actionToTickets.getTicketId() == null : getTicketId().equals(actionToTickets.getTicketId())) {
                // Both flags are checked for presence and value; any difference makes the objects
                // unequal.
                return this.arguments.containsKey("transferFirstTickets") == actionToTickets.arguments.containsKey("transferFirstTickets") && getTransferFirstTickets() == actionToTickets.getTransferFirstTickets() && this.arguments.containsKey("talriTroTickets") == actionToTickets.arguments.containsKey("talriTroTickets") && getTalriTroTickets() == actionToTickets.getTalriTroTickets();
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // With a null id and both flags false: (0+31)*31 = 961, 961*31 = 29791, 29791*31 = 923521,
        // then the action id is added.
        return ((getTalriTroTickets() ? 1 : 0) + ((getTransferFirstTickets() ? 1 : 0) + ((getTicketId() != null ? getTicketId().hashCode() : 0) + 31) * 31) * 31) * 31 + R.id.action_to_tickets;
    }

    public final String toString() {
        return "ActionToTickets(actionId=" + R.id.action_to_tickets + "){ticketId=" + getTicketId() + ", transferFirstTickets=" + getTransferFirstTickets() + ", talriTroTickets=" + getTalriTroTickets() + "}";
    }
}
