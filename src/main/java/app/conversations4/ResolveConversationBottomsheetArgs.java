/*
 * Holds the two navigation arguments of the resolve-conversation bottom sheet in a map. fromBundle
 * validates them and copies them out of a Bundle, and the getters cast them back. equals, hashCode
 * and toString are all defined over the same two keys. After fromBundle returns, both keys are
 * set.
 */
package app.conversations4;

import android.os.Bundle;
import android.os.Parcelable;

import elratix.BundleHelper;

import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ResolveConversationBottomsheetArgs implements NavArgs {

    /**
     * Keys are conversationId and buyerName. The map is raw, so every read casts the value in its
     * getter.
     */
    public final HashMap arguments = new HashMap();

    public static ResolveConversationBottomsheetArgs fromBundle(Bundle bundle) {
        // A missing conversationId throws IllegalArgumentException before any instance is built.
        if (!BundleHelper.containsKey(bundle, ResolveConversationBottomsheetArgs.class, "conversationId")) {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        ResolveConversationBottomsheetArgs resolveConversationBottomsheetArgs = new ResolveConversationBottomsheetArgs();
        // Throws UnsupportedOperationException when ID is neither Parcelable nor Serializable,
        // before the value is read from the bundle.
        if (!Parcelable.class.isAssignableFrom(ID.class) && !Serializable.class.isAssignableFrom(ID.class)) {
            throw new UnsupportedOperationException(ID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ID id = (ID) bundle.get("conversationId");
        // conversationId must be non-null; a key that is present but maps to null still throws.
        if (id == null) {
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }
        HashMap hashMap = resolveConversationBottomsheetArgs.arguments;
        hashMap.put("conversationId", id);
        // buyerName must be present but may hold null. getString then yields null, and that null
        // is stored; equals and hashCode handle the null case.
        if (!bundle.containsKey("buyerName")) {
            throw new IllegalArgumentException("Required argument \"buyerName\" is missing and does not have an android:defaultValue");
        }
        hashMap.put("buyerName", bundle.getString("buyerName"));
        return resolveConversationBottomsheetArgs;
    }

    public final String getBuyerName() {
        return (String) this.arguments.get("buyerName");
    }

    public final ID getConversationId() {
        return (ID) this.arguments.get("conversationId");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ResolveConversationBottomsheetArgs.class == obj.getClass()) {
            ResolveConversationBottomsheetArgs resolveConversationBottomsheetArgs = (ResolveConversationBottomsheetArgs) obj;
            HashMap hashMap = this.arguments;
            // Key presence is compared first, so an absent key and a key mapped to null stay
            // distinct. The values are then compared null-safely.
            if (hashMap.containsKey("conversationId") != resolveConversationBottomsheetArgs.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() == null) {
                if (resolveConversationBottomsheetArgs.getConversationId() != null) {
                    return false;
                }
            } else if (!getConversationId().equals(resolveConversationBottomsheetArgs.getConversationId())) {
                return false;
            }
            if (hashMap.containsKey("buyerName") != resolveConversationBottomsheetArgs.arguments.containsKey("buyerName")) {
                return false;
            }
            if (getBuyerName() == null) {
                if (resolveConversationBottomsheetArgs.getBuyerName() != null) {
                    return false;
                }
            } else if (!getBuyerName().equals(resolveConversationBottomsheetArgs.getBuyerName())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computes (hash(id) + 31) * 31 + hash(name), with null counting as 0. For example, both
        // null gives 31 * 31 = 961.
        return (((getConversationId() != null ? getConversationId().hashCode() : 0) + 31) * 31) + (getBuyerName() != null ? getBuyerName().hashCode() : 0);
    }

    public final String toString() {
        // Output looks like {conversationId=<id>, buyerName=<name>} after the prefix, with a null
        // value printed as null.
        StringBuilder sb = new StringBuilder("ResolveConversationBottomsheetFragmentArgs{conversationId=");
        sb.append(getConversationId());
        sb.append(", buyerName=");
        sb.append(getBuyerName());
        sb.append("}");
        return sb.toString();
    }
}
