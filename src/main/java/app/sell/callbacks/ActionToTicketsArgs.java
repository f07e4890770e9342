/*
 * Holds a ticket ID and two boolean flags for a navigation action in a raw map and writes them
 * into a Bundle. equals, hashCode and toString all read through the getters, so hashCode and
 * toString treat an absent flag and an explicit false the same way. equals still tells them apart,
 * because it compares key presence before it compares values.
 */
package app.sell.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

import navigation.NavArgs;

/**
 * Starts with an empty map, so every key is optional. companion() writes a default for each absent
 * key, and the boolean getters read an absent flag as false.
 */
public final class ActionToTicketsArgs implements NavArgs {
    /**
     * Public and untyped, so whatever callers put under the three keys decides what companion()
     * writes and what the casts below must accept.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle companion() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("ticketId")) {
            // Any stored ticketId must be an ID or null, or this cast throws ClassCastException.
            ID ticketId = (ID) this.arguments.get("ticketId");
            // The Bundle method depends on ID's type. A null ticket, or an ID type that is
            // Parcelable, goes to putParcelable. Otherwise ID must be Serializable or the call
            // throws.
            if (!Parcelable.class.isAssignableFrom(ID.class) && ticketId != null) {
                if (!Serializable.class.isAssignableFrom(ID.class)) {
                    // Thrown only when a non-null ID is stored and the ID class implements neither
                    // interface.
                    throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                result.putSerializable("ticketId", (Serializable) Serializable.class.cast(ticketId));
            } else {
                result.putParcelable("ticketId", (Parcelable) Parcelable.class.cast(ticketId));
            }
        } else {
            // An absent ticketId is still written as a null entry, so the Bundle always contains
            // the key.
            result.putSerializable("ticketId", null);
        }
        if (this.arguments.containsKey("transferFirstTickets")) {
            // Unboxing requires the stored flag to be a non-null Boolean; a stored null throws
            // NullPointerException here, while the getter would read it as false.
            result.putBoolean("transferFirstTickets", ((Boolean) this.arguments.get("transferFirstTickets")).booleanValue());
        } else {
            result.putBoolean("transferFirstTickets", false);
        }
        if (this.arguments.containsKey("talriTroTickets")) {
            result.putBoolean("talriTroTickets", ((Boolean) this.arguments.get("talriTroTickets")).booleanValue());
            return result;
        }
        result.putBoolean("talriTroTickets", false);
        return result;
    }

    @Override
    public final int getActionId() {
        return 2131361911;
    }

    /**
     * Returns false when talriTroTickets has not been put, matching companion().
     * getTransferFirstTickets behaves the same way.
     */
    public final boolean getTalriTroTickets() {
        return Boolean.TRUE.equals(this.arguments.get("talriTroTickets"));
    }

    public final ID getTicketId() {
        return (ID) this.arguments.get("ticketId");
    }

    public final boolean getTransferFirstTickets() {
        return Boolean.TRUE.equals(this.arguments.get("transferFirstTickets"));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToTicketsArgs that = (ActionToTicketsArgs) object;
        // Example: an instance with ticketId put as null and one without the key have equal getter
        // values but are unequal here.
        if (this.arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
            return false;
        }
        if (getTicketId() != null) {
            if (!getTicketId().equals(that.getTicketId())) {
                return false;
            }
        } else if (that.getTicketId() != null) {
            return false;
        }
        if (this.arguments.containsKey("transferFirstTickets") != that.arguments.containsKey("transferFirstTickets")) {
            return false;
        }
        // Compared through the getters, so once both keys are present a stored null and a stored
        // false count as equal.
        if (getTransferFirstTickets() != that.getTransferFirstTickets()) {
            return false;
        }
        if (this.arguments.containsKey("talriTroTickets") != that.arguments.containsKey("talriTroTickets")) {
            return false;
        }
        if (getTalriTroTickets() != that.getTalriTroTickets()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and, for each part, multiplies by 31 and adds the ticket hash (0 if null),
        // each flag as 1 or 0, and finally the action id. Example: no ticket and both flags false
        // give 31, 961, 29791, then 923521 plus the id. Large values wrap around in int
        // arithmetic.
        return (((((((1 * 31) + (getTicketId() != null ? getTicketId().hashCode() : 0)) * 31) + (getTransferFirstTickets() ? 1 : 0)) * 31) + (getTalriTroTickets() ? 1 : 0)) * 31) + (getActionId() != 0 ? getActionId() : 0);
    }

    @Override
    public final String toString() {
        return "ActionToTickets(actionId=" + getActionId() + "){ticketId=" + getTicketId() + ", transferFirstTickets=" + getTransferFirstTickets() + ", talriTroTickets=" + getTalriTroTickets() + "}";
    }
}
