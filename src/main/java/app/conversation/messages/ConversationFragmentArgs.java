/*
 * Holds the arguments the conversation screen receives, with one required conversation ID.
 * fromBundle is the entry point: it checks that the key exists, that ID can be stored in a Bundle,
 * and that the value is non-null, then fills a new instance's map. The HashMap constructor copies
 * an existing map. getConversationId, equals, hashCode and toString read the stored map.
 */
package app.conversation.messages;

import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

import elratix.BundleHelper;

import androidx.navigation.NavArgs;

public final class ConversationFragmentArgs implements NavArgs {
    /**
     * Maps argument names to values. fromBundle fills it with "conversationId", while the
     * no-argument constructor leaves it empty.
     */
    public final HashMap arguments;

    public ConversationFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * putAll makes a shallow copy, so later changes to the caller's map do not affect this
     * instance, though the values are shared.
     */
    public ConversationFragmentArgs(HashMap arguments) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.putAll(arguments);
    }

    public static ConversationFragmentArgs fromBundle(Bundle bundle) {
        ConversationFragmentArgs conversationFragmentArgs = new ConversationFragmentArgs();
        // A missing key is reported before any type or null check, with the message naming the
        // absent default value.
        if (!BundleHelper.containsClassKey(bundle, ConversationFragmentArgs.class, "conversationId")) {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        // This check depends only on the class, so it gives the same result for every Bundle.
        if (!Parcelable.class.isAssignableFrom(ID.class) && !Serializable.class.isAssignableFrom(ID.class)) {
            throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ID id = (ID) bundle.get("conversationId");
        // A key that is present but holds null still throws, so every instance from fromBundle has
        // a non-null ID.
        if (id == null) {
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }
        conversationFragmentArgs.arguments.put("conversationId", id);
        return conversationFragmentArgs;
    }

    public ID getConversationId() {
        return (ID) this.arguments.get("conversationId");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConversationFragmentArgs conversationFragmentArgs = (ConversationFragmentArgs) object;
        if (this.arguments.containsKey("conversationId") != conversationFragmentArgs.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null) {
            if (!getConversationId().equals(conversationFragmentArgs.getConversationId())) {
                return false;
            }
        } else if (conversationFragmentArgs.getConversationId() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // No action id is mixed in, so an ID whose hashCode is 7 gives 31 + 7 = 38.
        return 31 + (getConversationId() != null ? getConversationId().hashCode() : 0);
    }

    public String toString() {
        return "ConversationFragmentArgs{conversationId=" + getConversationId() + "}";
    }
}
