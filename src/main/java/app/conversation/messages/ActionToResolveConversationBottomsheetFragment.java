/*
 * Carries the arguments of the navigation action to the resolve-conversation bottom sheet: a
 * required conversation ID and an optional buyer name. The constructor fills the arguments map,
 * and getArguments turns it into a Bundle for the navigation component. The getters, equals,
 * hashCode and toString all read from that same map. Nothing re-validates the map after
 * construction, so its current contents decide every result.
 */
package app.conversation.messages;


import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.conversations.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionToResolveConversationBottomsheetFragment implements NavDirections {
    /**
     * Holds "conversationId" and "buyerName" after construction. It is public and mutable, so its
     * current state is what every method reads.
     */
    public final HashMap arguments;

    public ActionToResolveConversationBottomsheetFragment(ID conversationId, String buyerName) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Only conversationId is null-checked. buyerName is stored even when null, so both keys
        // are always present once the constructor returns.
        if (conversationId != null) {
            hashMap.put("conversationId", conversationId);
            hashMap.put("buyerName", buyerName);
            return;
        }
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
    }

    @Override // nav.NavArgs
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("conversationId")) {
            ID id = (ID) this.arguments.get("conversationId");
            // The path is picked by whether ID implements Parcelable, and a null value also takes
            // the putParcelable branch. A type that is neither Parcelable nor Serializable throws
            // instead of being dropped.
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
        if (this.arguments.containsKey("buyerName")) {
            // A null buyer name is written as a null string. The receiving Bundle then holds the
            // key with no value rather than lacking the key.
            bundle.putString("buyerName", (String) this.arguments.get("buyerName"));
        }
        return bundle;
    }

    @Override // nav.NavArgs
    public int getActionId() {
        return R.id.actionToResolveConversationBottomsheetFragment;
    }

    public ID getConversationId() {
        return (ID) this.arguments.get("conversationId");
    }

    public String getBuyerName() {
        return (String) this.arguments.get("buyerName");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToResolveConversationBottomsheetFragment actionToResolveConversationBottomsheetFragment = (ActionToResolveConversationBottomsheetFragment) object;
        // Key presence is compared before values, so a map missing a key never equals one that
        // holds the same key with a null value.
        if (this.arguments.containsKey("conversationId") != actionToResolveConversationBottomsheetFragment.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null) {
            if (!getConversationId().equals(actionToResolveConversationBottomsheetFragment.getConversationId())) {
                return false;
            }
        } else if (actionToResolveConversationBottomsheetFragment.getConversationId() != null) {
            return false;
        }
        if (this.arguments.containsKey("buyerName") != actionToResolveConversationBottomsheetFragment.arguments.containsKey("buyerName")) {
            return false;
        }
        // A null on one side and a non-null on the other is unequal, and two nulls count as equal.
        if (getBuyerName() != null) {
            if (!getBuyerName().equals(actionToResolveConversationBottomsheetFragment.getBuyerName())) {
                return false;
            }
        } else if (actionToResolveConversationBottomsheetFragment.getBuyerName() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, an ID hash of 1 and a null buyer name give ((1 + 31) * 31 + 0) * 31 =
        // 30752, plus the action id.
        return ((((getConversationId() != null ? getConversationId().hashCode() : 0) + 31) * 31 + (getBuyerName() != null ? getBuyerName().hashCode() : 0)) * 31) + R.id.actionToResolveConversationBottomsheetFragment;
    }

    public String toString() {
        return "ActionToResolveConversationBottomsheetFragment(actionId=" + R.id.actionToResolveConversationBottomsheetFragment + "){conversationId=" + getConversationId() + ", buyerName=" + getBuyerName() + "}";
    }
}
