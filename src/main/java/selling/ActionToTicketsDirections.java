/*
 * Navigation directions for the tickets action. Callers put ticketId and two Boolean flags into
 * the public arguments map, and getArguments() packs them into a Bundle for the navigation
 * component, storing the ID as Parcelable or Serializable. equals, hashCode and toString read the
 * values through the getters, so two instances compare by content rather than by identity.
 */
package selling;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.sell.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * The map starts empty. getArguments fills in defaults for absent keys, and the flag getters read
 * an absent flag as false.
 */
public final class ActionToTicketsDirections implements NavDirections {
    /**
     * Raw, untyped map keyed by argument name; "ticketId" must hold an ID and each flag a Boolean,
     * or the casts in getArguments() throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if(this.arguments.containsKey("ticketId")) {
            ID ticketId = (ID) this.arguments.get("ticketId");
            // Whether ID is Parcelable is decided by the class, not the instance; a null ID always
            // goes through putParcelable.
            if(Parcelable.class.isAssignableFrom(ID.class) || ticketId == null) {
                __outBundle.putParcelable("ticketId", Parcelable.class.cast(ticketId));
            } else {
                // If ID is neither Parcelable nor Serializable, building the Bundle fails with
                // UnsupportedOperationException.
                if(!Serializable.class.isAssignableFrom(ID.class)) {
                    throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __outBundle.putSerializable("ticketId", Serializable.class.cast(ticketId));
            }
        } else {
            // An absent ticketId still writes the key, with a null value, so the receiver always
            // finds it.
            __outBundle.putSerializable("ticketId", (Serializable) null);
        }

        if(this.arguments.containsKey("transferFirstTickets")) {
            // Unboxing a null Boolean stored under this key throws NullPointerException, whereas
            // getTransferFirstTickets() would read it as false.
            boolean transferFirstTickets = ((Boolean) this.arguments.get("transferFirstTickets"));
            __outBundle.putBoolean("transferFirstTickets", transferFirstTickets);
        } else {
            __outBundle.putBoolean("transferFirstTickets", false);
        }

        if(this.arguments.containsKey("talriTroTickets")) {
            boolean talriTroTickets = ((Boolean) this.arguments.get("talriTroTickets"));
            __outBundle.putBoolean("talriTroTickets", talriTroTickets);
        } else {
            __outBundle.putBoolean("talriTroTickets", false);
        }

        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_toTickets;
    }

    public ID getTicketId() {
        return (ID) this.arguments.get("ticketId");
    }

    public boolean getTransferFirstTickets() {
        return Boolean.TRUE.equals(this.arguments.get("transferFirstTickets"));
    }

    public boolean getTalriTroTickets() {
        return Boolean.TRUE.equals(this.arguments.get("talriTroTickets"));
    }

    public boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(object != null && this.getClass() == object.getClass()) {
            ActionToTicketsDirections that = (ActionToTicketsDirections) object;
            // The presence of each key is compared as well as its value, so a map holding the flag
            // as false differs from one without the flag, even though both getters return false
            // and hashCode gives both the same value.
            if(this.arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
                return false;
            } else if(this.getTicketId() != null ? !this.getTicketId().equals(that.getTicketId()) : that.getTicketId() != null) {
                return false;
            } else if(this.arguments.containsKey("transferFirstTickets") != that.arguments.containsKey("transferFirstTickets")) {
                return false;
            } else if(this.getTransferFirstTickets() != that.getTransferFirstTickets()) {
                return false;
            } else if(this.arguments.containsKey("talriTroTickets") != that.arguments.containsKey("talriTroTickets")) {
                return false;
            } else if(this.getTalriTroTickets() != that.getTalriTroTickets()) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int result = 1;
        // Calls the flag getters, which read an absent flag as false.
        result = 31 * result + (this.getTicketId() != null?this.getTicketId().hashCode():0);
        result = 31 * result + (this.getTransferFirstTickets()?1:0);
        result = 31 * result + (this.getTalriTroTickets()?1:0);
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        return "ActionToTickets(actionId=" + this.getActionId() + "){" + "ticketId=" + this.getTicketId() + ", transferFirstTickets=" + this.getTransferFirstTickets() + ", talriTroTickets=" + this.getTalriTroTickets() + "}";
    }
}
