/*
 * Navigation arguments for a listing screen, kept in a HashMap under the keys listingId,
 * listingHash and source. fromBundle validates a Bundle into that map and the getters cast entries
 * back out; equals and hashCode compare by those three entries.
 */
package listing;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import elratix.BundleHelper;

import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

public final class ListingFragmentArgs
implements NavArgs {
    /**
     * Absent keys read back as null through the getters.
     */
    public final HashMap arguments = new HashMap();

    public ListingFragmentArgs() {
    }

    /**
     * Checks listingId, then listingHash, then source, throwing IllegalArgumentException at the
     * first missing key or at a null listingId or listingHash; a present but null source is
     * accepted and stored as null.
     */
    public static ListingFragmentArgs fromBundle(Bundle object) {
        ListingFragmentArgs listingFragmentArgs = new ListingFragmentArgs();
        if (BundleHelper.containsClassKey(object, ListingFragmentArgs.class, "listingId")) {
            // Fails with UnsupportedOperationException unless ID is Parcelable or Serializable.
            if (!Parcelable.class.isAssignableFrom(ID.class) && !Serializable.class.isAssignableFrom(ID.class)) {
                throw new UnsupportedOperationException(ID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            ID iD = (ID)object.get("listingId");
            if (iD != null) {
                HashMap hashMap = listingFragmentArgs.arguments;
                hashMap.put("listingId", iD);
                // listingId is already in the map at this point, but the partly filled object is
                // dropped when a later check throws.
                if (object.containsKey("listingHash")) {
                    String listingHash = object.getString("listingHash");
                    if (listingHash != null) {
                        hashMap.put("listingHash", listingHash);
                        if (object.containsKey("source")) {
                            hashMap.put("source", object.getString("source"));
                            return listingFragmentArgs;
                        }
                        throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"listingHash\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"listingHash\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue");
    }

    public String getListingHash() {
        return (String)this.arguments.get("listingHash");
    }

    public ID getListingId() {
        return (ID)this.arguments.get("listingId");
    }

    public String getSource() {
        return (String)this.arguments.get("source");
    }

    /**
     * For each key, both objects must agree first on whether it is present and then on its value,
     * with null equal only to null.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            ListingFragmentArgs other = (ListingFragmentArgs)object;
            HashMap ownArguments = this.arguments;
            HashMap otherArguments = other.arguments;
            if (ownArguments.containsKey("listingId") != otherArguments.containsKey("listingId")) {
                return false;
            }
            if (this.getListingId() != null ? !this.getListingId().equals(other.getListingId()) : other.getListingId() != null) {
                return false;
            }
            if (ownArguments.containsKey("listingHash") != otherArguments.containsKey("listingHash")) {
                return false;
            }
            if (this.getListingHash() != null ? !this.getListingHash().equals(other.getListingHash()) : other.getListingHash() != null) {
                return false;
            }
            if (ownArguments.containsKey("source") != otherArguments.containsKey("source")) {
                return false;
            }
            if (this.getSource() != null ? !this.getSource().equals(other.getSource()) : other.getSource() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * A 31-multiplier fold over the three values, with null counting as 0: with all three null,
     * (0+31)*31 = 961, then 961*31 = 29791, plus 0 gives 29791. Absent and null keys hash alike,
     * which stays consistent because equals only separates them further.
     */
    public int hashCode() {
        int n = this.getListingId() != null ? this.getListingId().hashCode() : 0;
        int n2 = 0;
        int n3 = (n + 31) * 31;
        n = this.getListingHash() != null ? this.getListingHash().hashCode() : 0;
        n3 = (n3 + n) * 31;
        if (this.getSource() != null) {
            n2 = this.getSource().hashCode();
        }
        return n3 + n2;
    }

    public String toString() {
        return "ListingComposeFragmentArgs{listingId=" + this.getListingId() + ", listingHash=" + this.getListingHash() + ", source=" + this.getSource() + "}";
    }

    /**
     * Copies all entries of the given map, so later changes to that map do not affect this object,
     * though the values themselves are shared.
     */
    public ListingFragmentArgs(HashMap map) {
        this.arguments.putAll(map);
    }
}
