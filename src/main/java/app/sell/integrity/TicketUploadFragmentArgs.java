/*
 * Holds the single uploadFileFromUri argument of the ticket upload fragment in a string-keyed map.
 * fromBundle builds it from a navigation Bundle, and equals, hashCode and toString all read that
 * map.
 */
package app.sell.integrity;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import elratix.BundleHelper;

import java.util.HashMap;

public final class TicketUploadFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static TicketUploadFragmentArgs fromBundle(Bundle bundle) {
        TicketUploadFragmentArgs ticketUploadFragmentArgs = new TicketUploadFragmentArgs();
        // The key is required: without it fromBundle throws IllegalArgumentException, but a
        // present key holding a null string is accepted and stored as null.
        if (BundleHelper.containsKey(bundle, TicketUploadFragmentArgs.class, "uploadFileFromUri")) {
            String string = bundle.getString("uploadFileFromUri");
            ticketUploadFragmentArgs.arguments.put("uploadFileFromUri", string);
            return ticketUploadFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"uploadFileFromUri\" is missing and does not have an android:defaultValue");
    }

    public final String getUploadFileFromUri() {
        return (String) this.arguments.get("uploadFileFromUri");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TicketUploadFragmentArgs.class == obj.getClass()) {
            TicketUploadFragmentArgs ticketUploadFragmentArgs = (TicketUploadFragmentArgs) obj;
            // Key presence is compared before the values, so the null-safe string comparison only
            // decides between two args that both have the key or both lack it.
            if (this.arguments.containsKey("uploadFileFromUri") != ticketUploadFragmentArgs.arguments.containsKey("uploadFileFromUri")) {
                return false;
            }
            return getUploadFileFromUri() == null ? ticketUploadFragmentArgs.getUploadFileFromUri() == null : getUploadFileFromUri().equals(ticketUploadFragmentArgs.getUploadFileFromUri());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null or absent URI string hashes to 31; otherwise 31 is added to the string's hash.
        return 31 + (getUploadFileFromUri() != null ? getUploadFileFromUri().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TicketUploadFragmentArgs{uploadFileFromUri=" + getUploadFileFromUri() + "}";
    }
}
