/*
 * Describes a navigation action to the tickets screen and carries three arguments in a
 * string-keyed map: a ticket ID and two boolean flags. getArguments turns the map into a Bundle
 * and fills absent keys with defaults. The getters, equals, hashCode and toString all read the
 * same map. The public arguments map is filled from outside; this class only reads it.
 */
package app.sell.integrity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToTicketsDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        boolean containsKey = this.arguments.containsKey("ticketId");
        if (containsKey) {
            ID id = (ID) this.arguments.get("ticketId");
            // A null ID takes the Parcelable path whatever ID implements, so a ticketId key
            // holding null never reaches the exception below.
            if (Parcelable.class.isAssignableFrom(ID.class) || id == null) {
                bundle.putParcelable("ticketId", Parcelable.class.cast(id));
            } else if (Serializable.class.isAssignableFrom(ID.class)) {
                bundle.putSerializable("ticketId", Serializable.class.cast(id));
            } else {
                throw new UnsupportedOperationException(ID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // With no ticketId key the bundle still gets the key with a null value, so a reader
            // always finds it.
            bundle.putSerializable("ticketId", (Serializable) null);
        }
        // Each flag defaults to false when its key is absent; a key present with a null value
        // throws NullPointerException on unboxing.
        if (this.arguments.containsKey("transferFirstTickets")) {
            bundle.putBoolean("transferFirstTickets", ((Boolean) this.arguments.get("transferFirstTickets")).booleanValue());
        } else {
            bundle.putBoolean("transferFirstTickets", false);
        }
        if (this.arguments.containsKey("talriTroTickets")) {
            bundle.putBoolean("talriTroTickets", ((Boolean) this.arguments.get("talriTroTickets")).booleanValue());
        } else {
            bundle.putBoolean("talriTroTickets", false);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.tickets_action_args_id;
    }

    /**
     * Like getArguments, these getters read a flag that was never put as false.
     */
    public final boolean getTalriTroTickets() {
        // Boolean.TRUE.equals yields false for a missing key or a null value, so these getters
        // never throw.
        return Boolean.TRUE.equals(this.arguments.get("talriTroTickets"));
    }

    public final ID getTicketId() {
        return (ID) this.arguments.get("ticketId");
    }

    public final boolean getTransferFirstTickets() {
        return Boolean.TRUE.equals(this.arguments.get("transferFirstTickets"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionToTicketsDirections.class != obj.getClass()) {
            return false;
        }
        ActionToTicketsDirections actionToTicketsDirections = (ActionToTicketsDirections) obj;
        // Key presence is compared first: a map holding ticketId as null differs from one without
        // the key, though both getters return null.
        if (this.arguments.containsKey("ticketId") != actionToTicketsDirections.arguments.containsKey("ticketId")) {
            return false;
        }
        if (getTicketId() == null ? actionToTicketsDirections.getTicketId() != null : !getTicketId().equals(actionToTicketsDirections.getTicketId())) {
            return false;
        }
        if (this.arguments.containsKey("transferFirstTickets") != actionToTicketsDirections.arguments.containsKey("transferFirstTickets")) {
            return false;
        }
        if (getTransferFirstTickets() != actionToTicketsDirections.getTransferFirstTickets() || this.arguments.containsKey("talriTroTickets") != actionToTicketsDirections.arguments.containsKey("talriTroTickets")) {
            return false;
        }
        return getTalriTroTickets() == actionToTicketsDirections.getTalriTroTickets();
    }

    @Override
    public final int hashCode() {
        // Key presence is not hashed, only the getter values. Example: with a null ticket ID and
        // both flags false the sum is (0 + 31) × 31 × 31 × 31 = 923521, to which
        // R.id.tickets_action_args_id is added.
        return (((((((getTicketId() != null ? getTicketId().hashCode() : 0) + 31) * 31) + (getTransferFirstTickets() ? 1 : 0)) * 31) + (getTalriTroTickets() ? 1 : 0)) * 31) + R.id.tickets_action_args_id;
    }

    @Override
    public final String toString() {
        return "ActionToTickets(actionId=2131361911){ticketId=" + getTicketId() + ", transferFirstTickets=" + getTransferFirstTickets() + ", talriTroTickets=" + getTalriTroTickets() + "}";
    }
}
