/*
 * Navigation directions that carry one required conversation ID under the key "conversationId".
 * The constructor rejects a null ID. getArguments stores the ID in a Bundle as a Parcelable or a
 * Serializable, depending on the ID class, and getActionId returns the action to follow. equals,
 * hashCode and toString are built from the stored ID and the action ID.
 */
package app.conversations.start;


import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.core.model.id.ID;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ConversationNavAction implements NavDirections
{
    /**
     * Keyed by argument name. The constructor puts a single entry, and getConversationId reads it
     * back with an unchecked cast.
     */
    public final HashMap arguments;
    
    public ConversationNavAction(final ID id) {
        this.arguments = new HashMap();
        // The map is created before the check, but a null ID throws IllegalArgumentException, so
        // this constructor never stores a null conversationId.
        if (id == null) {
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("conversationId", id);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (this.arguments.containsKey("conversationId")) {
            final ID id = (ID)this.arguments.get("conversationId");
            // The Parcelable test comes first. A Parcelable ID goes in with putParcelable.
            // Otherwise a Serializable ID uses putSerializable, and an ID class that is neither
            // throws UnsupportedOperationException. A null value skips to the putParcelable
            // branch.
            if (!Parcelable.class.isAssignableFrom(ID.class) && id != null) {
                if (Serializable.class.isAssignableFrom(ID.class)) {
                    bundle.putSerializable("conversationId", Serializable.class.cast(id));
                }
                else {
                    throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            else {
                bundle.putParcelable("conversationId", Parcelable.class.cast(id));
            }
        }
        return bundle;
    }
    
    @Override
    public final int getActionId() {
        return R.id.conversation_nav_action_id;
    }
    
    @SuppressWarnings("unchecked")
    public final ID getConversationId() {
        return (ID)this.arguments.get("conversationId");
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (this.getClass() != o.getClass()) {
                return false;
            }
            final ConversationNavAction conversationNavAction = (ConversationNavAction)o;
            // Two instances are equal when both have or both lack the key and their IDs are both
            // null or equal by ID.equals. The action ID is not compared because every instance
            // returns the same resource.
            if (this.arguments.containsKey("conversationId") != conversationNavAction.arguments.containsKey("conversationId")) {
                return false;
            }
            if (this.getConversationId() != null) {
                if (!this.getConversationId().equals(conversationNavAction.getConversationId())) {
                    return false;
                }
            }
            else if (conversationNavAction.getConversationId() != null) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int hashCode;
        if (this.getConversationId() != null) {
            hashCode = this.getConversationId().hashCode();
        }
        else {
            hashCode = 0;
        }
        // Uses the usual 31-based scheme. An ID hash of 5 gives (31 + 5) * 31 = 1116, and the
        // action ID is added to that. A null ID contributes 0, which matches equals treating two
        // null IDs as equal.
        return ((31 + hashCode) * 31) + this.getActionId();
    }
    
    @Override
    public String toString() {
        return "ActionStartConversationFragmentToConversationFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + "}";
    }
}
