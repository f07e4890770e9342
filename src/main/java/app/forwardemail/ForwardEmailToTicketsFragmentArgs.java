/*
 * Navigation action that carries a ticket id and two boolean options in a string-keyed HashMap and
 * turns them into a Bundle when the navigation library asks for arguments. Missing entries get
 * defaults at that point: a null ticketId and false for both booleans. The getters, equals and
 * hashCode all read the same map, and the action id is a fixed resource id.
 */
package app.forwardemail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

public final class ForwardEmailToTicketsFragmentArgs implements NavDirections {
    /**
     * Keys used are ticketId, transferFirstTickets and talriTroTickets; the values are expected to
     * be an ID and two Booleans.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        if (arguments.containsKey("ticketId")) {
            ID id = (ID) arguments.get("ticketId");
            // A null id always takes the Parcelable path, so putParcelable stores null whatever ID
            // implements. A non-null id is stored as Serializable only when ID is not Parcelable,
            // and the method throws if ID is neither.
            if (Parcelable.class.isAssignableFrom(ID.class) || id == null) {
                bundle.putParcelable("ticketId", Parcelable.class.cast(id));
            } else {
                if (!Serializable.class.isAssignableFrom(ID.class)) {
                    throw new UnsupportedOperationException(ID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("ticketId", Serializable.class.cast(id));
            }
        } else {
            bundle.putSerializable("ticketId", null);
        }
        if (arguments.containsKey("transferFirstTickets")) {
            bundle.putBoolean("transferFirstTickets", ((Boolean) arguments.get("transferFirstTickets")).booleanValue());
        } else {
            bundle.putBoolean("transferFirstTickets", false);
        }
        if (arguments.containsKey("talriTroTickets")) {
            bundle.putBoolean("talriTroTickets", ((Boolean) arguments.get("talriTroTickets")).booleanValue());
        } else {
            bundle.putBoolean("talriTroTickets", false);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.forward_email_to_tickets_fragment_args_id;
    }

    /**
     * Unboxes the stored Boolean, so the key must already be present; a missing key gives null,
     * and unboxing it throws NullPointerException.
     */
    public final boolean getTalriTroTickets() {
        return ((Boolean) this.arguments.get("talriTroTickets")).booleanValue();
    }

    public final ID getTicketId() {
        return (ID) this.arguments.get("ticketId");
    }

    public final boolean getTransferFirstTickets() {
        return ((Boolean) this.arguments.get("transferFirstTickets")).booleanValue();
    }

    /**
     * Two actions are equal when each key is present in both or in neither, the ticket ids match
     * (null-safe) and both booleans match.
     */
    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ForwardEmailToTicketsFragmentArgs other = (ForwardEmailToTicketsFragmentArgs) object;
        HashMap arguments = this.arguments;
        if (arguments.containsKey("ticketId") != other.arguments.containsKey("ticketId")) {
            return false;
        }
        if (getTicketId() == null ? other.getTicketId() != null : !getTicketId().equals(other.getTicketId())) {
            return false;
        }
        if (arguments.containsKey("transferFirstTickets") != other.arguments.containsKey("transferFirstTickets") || getTransferFirstTickets() != other.getTransferFirstTickets() || arguments.containsKey("talriTroTickets") != other.arguments.containsKey("talriTroTickets")) {
            return false;
        }
        return getTalriTroTickets() == other.getTalriTroTickets();
    }

    /**
     * Folds in the ticket id hash (0 for null), both booleans as 1 or 0 and the action id,
     * multiplying by 31 at each step. With a null id, true and false this gives
     * ((31*31+1)*31+0)*31 = 924482, plus the action id.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return ((((((getTicketId() != null ? getTicketId().hashCode() : 0) + 31) * 31) + (getTransferFirstTickets() ? 1 : 0)) * 31) + (getTalriTroTickets() ? 1 : 0)) * 31 + R.id.forward_email_to_tickets_fragment_args_id;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ActionForwardEmailFragmentToTicketsFragment(actionId=2131361864){ticketId=" + getTicketId() + ", transferFirstTickets=" + getTransferFirstTickets() + ", talriTroTickets=" + getTalriTroTickets() + "}";
    }
}
