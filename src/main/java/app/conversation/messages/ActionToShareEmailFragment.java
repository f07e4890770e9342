/*
 * Holds the arguments of the navigation action to the share-by-email screen: a required
 * conversation ID and an optional conversation hash. The constructor validates and stores them in
 * the arguments map. getArguments serializes that map into a Bundle, and getActionId supplies the
 * destination id. equals and hashCode compare the same two keys, so instances with equal ID and
 * hash are equal.
 */
package app.conversation.messages;


import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.conversations.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionToShareEmailFragment implements NavDirections {
    /**
     * Holds "conversationId" and "conversationHash" after construction. It is public and mutable,
     * so every method reads its current state.
     */
    public final HashMap arguments;

    public ActionToShareEmailFragment(ID conversationId, String conversationHash) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null ID throws before anything else runs. A null hash is still stored, so the
        // "conversationHash" key is always present.
        if (conversationId != null) {
            hashMap.put("conversationId", conversationId);
            hashMap.put("conversationHash", conversationHash);
            return;
        }
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
    }

    @Override // nav.NavArgs
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("conversationId")) {
            ID id = (ID) this.arguments.get("conversationId");
            // A Parcelable ID class, or a null value, is written with putParcelable. A
            // Serializable class is written with putSerializable. Any other class makes this call
            // throw.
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
            // A null hash is written as a null string, so the key stays present in the Bundle.
            bundle.putString("conversationHash", (String) this.arguments.get("conversationHash"));
        }
        return bundle;
    }

    @Override // nav.NavArgs
    public int getActionId() {
        return R.id.actionToShareEmailFragment;
    }

    public ID getConversationId() {
        return (ID) this.arguments.get("conversationId");
    }

    public String getConversationHash() {
        return (String) this.arguments.get("conversationHash");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToShareEmailFragment actionToShareEmailFragment = (ActionToShareEmailFragment) object;
        if (this.arguments.containsKey("conversationId") != actionToShareEmailFragment.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null) {
            if (!getConversationId().equals(actionToShareEmailFragment.getConversationId())) {
                return false;
            }
        } else if (actionToShareEmailFragment.getConversationId() != null) {
            return false;
        }
        // Presence is checked before value, so a missing key and a null value are not treated as
        // the same.
        if (this.arguments.containsKey("conversationHash") != actionToShareEmailFragment.arguments.containsKey("conversationHash")) {
            return false;
        }
        if (getConversationHash() != null) {
            if (!getConversationHash().equals(actionToShareEmailFragment.getConversationHash())) {
                return false;
            }
        } else if (actionToShareEmailFragment.getConversationHash() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, an ID hash of 2 and a hash string whose hashCode is 3 give ((2 + 31) * 31 +
        // 3) * 31 = 31806, plus the action id.
        return ((((getConversationId() != null ? getConversationId().hashCode() : 0) + 31) * 31 + (getConversationHash() != null ? getConversationHash().hashCode() : 0)) * 31) + R.id.actionToShareEmailFragment;
    }

    public String toString() {
        return "ActionToShareEmailFragment(actionId=" + R.id.actionToShareEmailFragment + "){conversationId=" + getConversationId() + ", conversationHash=" + getConversationHash() + "}";
    }
}
