/*
 * Argument holder for one fixed action id: a map keeps up to three entries, an ID under "ticketId"
 * and two booleans, and a() copies them into a Bundle while b() gives the id. equals and hashCode
 * use key presence and values, and toString prints the id with all three values.
 */
package app.upload2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

import n4.T_2;

public final class TicketsActionArgs implements T_2 {
    /**
     * Keyed by the three literal names used throughout; the getters cast stored values, so a value
     * of the wrong type throws ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TicketsActionArgs that = (TicketsActionArgs) object;
        // Presence is compared apart from value, so a missing ticketId and one stored as null are
        // unequal even though both read as null.
        if (this.arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
            return false;
        }
        if (getTicketId() == null ? that.getTicketId() != null : !getTicketId().equals(that.getTicketId())) {
            return false;
        }
        if (this.arguments.containsKey("transferFirstTickets") != that.arguments.containsKey("transferFirstTickets") || getTransferFirstTickets() != that.getTransferFirstTickets() || this.arguments.containsKey("talriTroTickets") != that.arguments.containsKey("talriTroTickets") || getTalriTroTickets() != that.getTalriTroTickets()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with no ticketId and both flags false, result is 31 * 31 = 961, then 29791,
        // then 923521, and adding b() gives 2132285432.
        int result = 31 * ((31 * 1) + (getTicketId() != null ? getTicketId().hashCode() : 0));
        result = 31 * (result + (getTransferFirstTickets() ? 1 : 0));
        result = 31 * (result + (getTalriTroTickets() ? 1 : 0));
        return result + b();
    }

    @Override
    public String toString() {
        return "ActionToTickets(actionId=" + b() + "){ticketId=" + getTicketId() + ", transferFirstTickets=" + getTransferFirstTickets() + ", talriTroTickets=" + getTalriTroTickets() + "}";
    }

    public ID getTicketId() {
        return (ID) this.arguments.get("ticketId");
    }

    public boolean getTransferFirstTickets() {
        // Requires a Boolean under the key, since the stored value is unboxed directly.
        return ((Boolean) this.arguments.get("transferFirstTickets")).booleanValue();
    }

    public boolean getTalriTroTickets() {
        return ((Boolean) this.arguments.get("talriTroTickets")).booleanValue();
    }

    @Override
    public int b() {
        // Same id for every instance; it is also added into hashCode and printed by toString.
        return 2131361911;
    }

    @Override
    public Bundle a() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("ticketId")) {
            ID ticketId = (ID) this.arguments.get("ticketId");
            // Parcelable is tried first, and a null ticketId also takes this branch, stored as a
            // null Parcelable.
            if (Parcelable.class.isAssignableFrom(ID.class) || ticketId == null) {
                __result.putParcelable("ticketId", (Parcelable) Parcelable.class.cast(ticketId));
            } else if (Serializable.class.isAssignableFrom(ID.class)) {
                __result.putSerializable("ticketId", (Serializable) Serializable.class.cast(ticketId));
            } else {
                // Only reached for a non-null ticketId when ID implements neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key still writes ticketId as a null Serializable, so a returned Bundle
            // always holds all three keys.
            __result.putSerializable("ticketId", null);
        }
        if (this.arguments.containsKey("transferFirstTickets")) {
            __result.putBoolean("transferFirstTickets", ((Boolean) this.arguments.get("transferFirstTickets")).booleanValue());
        } else {
            // A missing boolean is written as false here, whereas the getters need the key
            // present.
            __result.putBoolean("transferFirstTickets", false);
        }
        if (this.arguments.containsKey("talriTroTickets")) {
            __result.putBoolean("talriTroTickets", ((Boolean) this.arguments.get("talriTroTickets")).booleanValue());
        } else {
            __result.putBoolean("talriTroTickets", false);
        }
        return __result;
    }
}
