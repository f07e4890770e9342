/*
 * Carries the single required argument of the navigation action to the snooze-conversation screen.
 * The constructor rejects a null conversation ID and stores it in the arguments map. getArguments
 * turns it into a Bundle entry for the navigation component. equals, hashCode and toString read
 * the same map together with the fixed action id.
 */
package app.conversation.messages;


import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.conversations.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionToSnoozeConversationFragment implements NavDirections {
    /**
     * Holds only "conversationId" after construction. It is public and mutable, so its current
     * state is what every method reads.
     */
    public final HashMap arguments;

    public ActionToSnoozeConversationFragment(ID conversationId) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The null check comes first, so the map never gains a null ID through this constructor.
        if (conversationId != null) {
            hashMap.put("conversationId", conversationId);
            return;
        }
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
    }

    @Override // nav.NavArgs
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("conversationId")) {
            ID id = (ID) this.arguments.get("conversationId");
            // The branch test is the inverse of the one in the sibling direction classes and has
            // the same outcome. A Parcelable class or a null value uses putParcelable, a
            // Serializable class uses putSerializable, and anything else throws.
            if (Parcelable.class.isAssignableFrom(ID.class) || id == null) {
                bundle.putParcelable("conversationId", Parcelable.class.cast(id));
            } else if (Serializable.class.isAssignableFrom(ID.class)) {
                bundle.putSerializable("conversationId", Serializable.class.cast(id));
            } else {
                throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override // nav.NavArgs
    public int getActionId() {
        return R.id.actionToSnoozeConversationFragment;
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
        ActionToSnoozeConversationFragment actionToSnoozeConversationFragment = (ActionToSnoozeConversationFragment) object;
        // Key presence is compared first, so an instance whose key was removed differs from one
        // holding a null ID.
        if (this.arguments.containsKey("conversationId") != actionToSnoozeConversationFragment.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null) {
            if (!getConversationId().equals(actionToSnoozeConversationFragment.getConversationId())) {
                return false;
            }
        } else if (actionToSnoozeConversationFragment.getConversationId() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, an ID whose hashCode is 4 gives (31 + 4) * 31 = 1085, plus the action id.
        return ((31 + (getConversationId() != null ? getConversationId().hashCode() : 0)) * 31) + R.id.actionToSnoozeConversationFragment;
    }

    public String toString() {
        return "ActionToSnoozeConversationFragment(actionId=" + R.id.actionToSnoozeConversationFragment + "){conversationId=" + getConversationId() + "}";
    }
}
