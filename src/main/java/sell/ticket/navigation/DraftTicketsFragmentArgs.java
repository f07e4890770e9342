/*
 * Reads the three navigation arguments of DraftTicketsFragment from a Bundle into a HashMap and
 * exposes them through typed getters, with value-based equals, hashCode and toString. fromBundle
 * is the only method here that fills the map. It writes all three keys, using null or false when a
 * key is absent, so the getters always find a key on an instance built that way.
 */
package sell.ticket.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.core.model.id.ID;

import java.util.HashMap;

import androidx.navigation.NavArgs;

// Navigation arguments of DraftTicketsFragment.
public final class DraftTicketsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. The values are an ID or null, and two Booleans.
     */
    public final HashMap arguments = new HashMap();

    public static DraftTicketsFragmentArgs fromBundle(Bundle bundle) {
        DraftTicketsFragmentArgs __result = new DraftTicketsFragmentArgs();
        // The class loader is set first so the ID object stored in the bundle can be rebuilt when
        // it is read.
        bundle.setClassLoader(DraftTicketsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ticketId")) {
            // Both checks test the class ID, not the stored value, so the outcome is the same on
            // every call. The stored value itself is only cast.
            if (Parcelable.class.isAssignableFrom(ID.class) || java.io.Serializable.class.isAssignableFrom(ID.class)) {
                __result.arguments.put("ticketId", (ID)bundle.get("ticketId"));
            } else {
                throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing ticketId becomes an explicit null entry, so containsKey still reports the
            // key in equals.
            __result.arguments.put("ticketId", null);
        }
        // A present key is read with getBoolean. A missing key defaults to false, the same as the
        // second flag below.
        if (bundle.containsKey("transferFirstTickets")) {
            __result.arguments.put("transferFirstTickets", bundle.getBoolean("transferFirstTickets"));
        } else {
            __result.arguments.put("transferFirstTickets", false);
        }
        if (bundle.containsKey("talriTroTickets")) {
            __result.arguments.put("talriTroTickets", bundle.getBoolean("talriTroTickets"));
        } else {
            __result.arguments.put("talriTroTickets", false);
        }
        return __result;
    }

    public final boolean getTalriTroTickets() {
        return (boolean) arguments.get("talriTroTickets");
    }

    public final ID getTicketId() {
        return (ID) arguments.get("ticketId");
    }

    @SuppressWarnings("unchecked")
    public final boolean getTransferFirstTickets() {
        return (boolean) arguments.get("transferFirstTickets");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DraftTicketsFragmentArgs that = (DraftTicketsFragmentArgs) object;
        // Key presence is compared before the values. For instances from fromBundle all keys
        // exist, so only the value checks can differ.
        if (arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
            return false;
        }
        // Null-safe comparison: two null ids count as equal, and exactly one null id makes the
        // arguments unequal.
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
        // With no ticket id, transferFirstTickets true and talriTroTickets false, the result
        // goes 1, 31, 962, 29822.
        result = 31 * result + (getTicketId() != null ? getTicketId().hashCode() : 0);
        result = 31 * result + (getTransferFirstTickets() ? 1 : 0);
        result = 31 * result + (getTalriTroTickets() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DraftTicketsFragmentArgs{"
            + "ticketId=" + getTicketId()
            + ", transferFirstTickets=" + getTransferFirstTickets()
            + ", talriTroTickets=" + getTalriTroTickets()
            + "}";
    }
}
