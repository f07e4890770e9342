/*
 * Typed holder for the navigation arguments of the share-email sheet, read from a Bundle by
 * fromBundle and kept in a string-keyed map. fromBundle demands both conversationId and
 * conversationHash and rejects null values, so an object it returns holds both keys. The getters,
 * equals, hashCode and toString all read these values back from the map.
 */
package quaraTec;

import android.os.Bundle;
import android.os.Parcelable;

import elratix.BundleHelper;

import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ShareEmailBottomsheetFragmentArgs implements NavArgs {
    /**
     * Key presence in this map drives equals. An absent key and a key mapped to null both read as
     * null through the getters, yet equals treats the two as different.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static ShareEmailBottomsheetFragmentArgs fromBundle(Bundle bundle) {
        ShareEmailBottomsheetFragmentArgs __result = new ShareEmailBottomsheetFragmentArgs();
        // A missing conversationId throws IllegalArgumentException before conversationHash is
        // checked, so the first missing key decides the message.
        if (BundleHelper.containsClassKey(bundle, ShareEmailBottomsheetFragmentArgs.class, "conversationId")) {
            // Reflection check that ID can be stored in a Bundle. It runs on every call and fails
            // with UnsupportedOperationException if ID implements neither interface.
            if (!Parcelable.class.isAssignableFrom(ID.class) &&
                    !Serializable.class.isAssignableFrom(ID.class)) {
                throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ID conversationId = (ID) bundle.get("conversationId");
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("conversationId", conversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        // A key that is present but null also fails: getString returns null for a key mapped to
        // null, and the next check rejects that.
        if (bundle.containsKey("conversationHash")) {
            String conversationHash;
            conversationHash = bundle.getString("conversationHash");
            if (conversationHash == null) {
                throw new IllegalArgumentException("Argument \"conversationHash\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("conversationHash", conversationHash);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationHash\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final ID getConversationId() {
        return (ID) arguments.get("conversationId");
    }

    public final String getConversationHash() {
        return (String) arguments.get("conversationHash");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ShareEmailBottomsheetFragmentArgs that = (ShareEmailBottomsheetFragmentArgs) object;
        if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
            return false;
        }
        if (arguments.containsKey("conversationHash") != that.arguments.containsKey("conversationHash")) {
            return false;
        }
        if (getConversationHash() != null ? !getConversationHash().equals(that.getConversationHash()) : that.getConversationHash() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // With both values null the result is 31 * (31 * 1 + 0) + 0 = 961. Field order matters,
        // because each step multiplies the previous sum by 31.
        result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
        result = 31 * result + (getConversationHash() != null ? getConversationHash().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ShareEmailBottomsheetFragmentArgs{" +
                "conversationId=" + getConversationId() +
                ", conversationHash=" + getConversationHash() +
                "}";
    }
}
