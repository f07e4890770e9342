/*
 * Holds the help screen's navigation arguments in a map: a ticket ID and a sharedTicket flag.
 * fromBundle validates a Bundle into the map, while the map constructor copies entries without
 * checks. equals, hashCode and toString are defined over the two keys.
 */
package app.help2;

import android.os.Bundle;
import android.os.Parcelable;

import elratix.BundleHelper;

import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class HelpFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public HelpFragmentArgs() {
    }

    /**
     * Checks run in order: ticketId present, ID type bundleable, ticketId non-null, then
     * sharedTicket present. The first failure throws, and no instance is returned.
     */
    public static HelpFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleHelper.containsKey(bundle, HelpFragmentArgs.class, "ticketId")) {
            throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
        }
        HelpFragmentArgs helpFragmentArgs = new HelpFragmentArgs();
        if (!Parcelable.class.isAssignableFrom(ID.class) && !Serializable.class.isAssignableFrom(ID.class)) {
            throw new UnsupportedOperationException(ID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ID id = (ID) bundle.get("ticketId");
        if (id == null) {
            throw new IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.");
        }
        HashMap hashMap = helpFragmentArgs.arguments;
        hashMap.put("ticketId", id);
        if (!bundle.containsKey("sharedTicket")) {
            throw new IllegalArgumentException("Required argument \"sharedTicket\" is missing and does not have an android:defaultValue");
        }
        // Stored boxed in the map. getBoolean is reached only after the key is known to exist.
        hashMap.put("sharedTicket", Boolean.valueOf(bundle.getBoolean("sharedTicket")));
        return helpFragmentArgs;
    }

    /**
     * Unboxes without a null check. If the map lacks sharedTicket, for example after either
     * constructor without that key, this throws NullPointerException, and equals, hashCode and
     * toString reach the same call.
     */
    public final boolean getSharedTicket() {
        return ((Boolean) this.arguments.get("sharedTicket")).booleanValue();
    }

    public final ID getTicketId() {
        return (ID) this.arguments.get("ticketId");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && HelpFragmentArgs.class == obj.getClass()) {
            HelpFragmentArgs helpFragmentArgs = (HelpFragmentArgs) obj;
            HashMap hashMap = this.arguments;
            if (hashMap.containsKey("ticketId") != helpFragmentArgs.arguments.containsKey("ticketId")) {
                return false;
            }
            if (getTicketId() == null ? helpFragmentArgs.getTicketId() != null : !getTicketId().equals(helpFragmentArgs.getTicketId())) {
                return false;
            }
            // The flag is compared only after key presence matches. getSharedTicket still throws
            // if both maps lack the key.
            return hashMap.containsKey("sharedTicket") == helpFragmentArgs.arguments.containsKey("sharedTicket") && getSharedTicket() == helpFragmentArgs.getSharedTicket();
        }
        return false;
    }

    public final int hashCode() {
        // For example, a null ticketId with sharedTicket true gives (0 + 31) * 31 + 1 = 962.
        return (((getTicketId() != null ? getTicketId().hashCode() : 0) + 31) * 31) + (getSharedTicket() ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HelpFragmentArgs{ticketId=");
        sb.append(getTicketId());
        sb.append(", sharedTicket=");
        sb.append(getSharedTicket());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Copies the given map's entries as they are; no key or type is checked here.
     */
    public HelpFragmentArgs(HashMap map) {
        this.arguments.putAll(map);
    }
}
