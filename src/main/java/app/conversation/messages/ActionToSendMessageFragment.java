/*
 * Packs the arguments for the navigation action that opens the send-message screen: a required
 * conversation ID, an optional conversation hash and a self-service flag. The constructor writes
 * all three into the arguments map. getArguments converts them into a Bundle using Parcelable,
 * Serializable, string or boolean entries. The getters, equals, hashCode and toString read back
 * from that map, and getActionId fixes the destination.
 */
package app.conversation.messages;

import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.conversations.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionToSendMessageFragment implements NavDirections {
    /**
     * Holds three keys after construction, with the flag boxed as a Boolean. The map is public and
     * mutable, and every method reads its current state.
     */
    public final HashMap arguments;

    public ActionToSendMessageFragment(ID conversationId, String conversationHash, boolean isSelfService) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Only the ID is required. A null hash is stored as is, and the primitive flag cannot be
        // null.
        if (conversationId != null) {
            hashMap.put("conversationId", conversationId);
            hashMap.put("conversationHash", conversationHash);
            hashMap.put("isSelfService", Boolean.valueOf(isSelfService));
            return;
        }
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
    }

    @Override // nav.NavArgs
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("conversationId")) {
            ID id = (ID) this.arguments.get("conversationId");
            // The declared class of ID decides the Bundle method: putParcelable for a Parcelable
            // class or a null value, putSerializable otherwise. A class that is neither throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ID.class) && id != null) {
                if (Serializable.class.isAssignableFrom(ID.class)) {
                    bundle.putSerializable("conversationId", Serializable.class.cast(id));
                } else {
                    throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("conversationId", Parcelable.class.cast(id));
            }
        }
        if (this.arguments.containsKey("conversationHash")) {
            bundle.putString("conversationHash", (String) this.arguments.get("conversationHash"));
        }
        if (this.arguments.containsKey("isSelfService")) {
            // The stored Boolean is unboxed, which throws NullPointerException if the value under
            // "isSelfService" has been replaced with null.
            bundle.putBoolean("isSelfService", ((Boolean) this.arguments.get("isSelfService")).booleanValue());
        }
        return bundle;
    }

    @Override // nav.NavArgs
    public int getActionId() {
        return R.id.actionToSendMessageFragment;
    }

    public ID getConversationId() {
        return (ID) this.arguments.get("conversationId");
    }

    public String getConversationHash() {
        return (String) this.arguments.get("conversationHash");
    }

    /**
     * The constructor always stores a Boolean here. This unboxing only throws if the key is later
     * removed from the public map or its value set to null.
     */
    public boolean isSelfService() {
        return ((Boolean) this.arguments.get("isSelfService")).booleanValue();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToSendMessageFragment actionToSendMessageFragment = (ActionToSendMessageFragment) object;
        if (this.arguments.containsKey("conversationId") != actionToSendMessageFragment.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null) {
            if (!getConversationId().equals(actionToSendMessageFragment.getConversationId())) {
                return false;
            }
        } else if (actionToSendMessageFragment.getConversationId() != null) {
            return false;
        }
        // The hash is optional, so it is compared with the same null-aware pattern as the ID: two
        // nulls are equal, and one null is unequal.
        if (this.arguments.containsKey("conversationHash") != actionToSendMessageFragment.arguments.containsKey("conversationHash")) {
            return false;
        }
        if (getConversationHash() != null) {
            if (!getConversationHash().equals(actionToSendMessageFragment.getConversationHash())) {
                return false;
            }
        } else if (actionToSendMessageFragment.getConversationHash() != null) {
            return false;
        }
        if (this.arguments.containsKey("isSelfService") != actionToSendMessageFragment.arguments.containsKey("isSelfService")) {
            return false;
        }
        // The flag is compared as primitives once both maps are known to hold the key.
        return isSelfService() == actionToSendMessageFragment.isSelfService();
    }

    public int hashCode() {
        // For example, an ID hash of 1 and a null hash give (1 + 31) * 31 + 0 = 992.
        int hashCode = (((getConversationId() != null ? getConversationId().hashCode() : 0) + 31) * 31) + (getConversationHash() != null ? getConversationHash().hashCode() : 0);
        // Continuing the example with isSelfService true: (992 * 31 + 1) * 31 = 953343, plus the
        // action id.
        return (((hashCode * 31) + (isSelfService() ? 1 : 0)) * 31) + R.id.actionToSendMessageFragment;
    }

    public String toString() {
        return "ActionToSendMessageFragment(actionId=" + R.id.actionToSendMessageFragment + "){conversationId=" + getConversationId() + ", conversationHash=" + getConversationHash() + ", isSelfService=" + isSelfService() + "}";
    }
}
