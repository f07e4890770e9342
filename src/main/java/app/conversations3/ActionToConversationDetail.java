/*
 * Navigation directions that carry one required conversationId for the action
 * R.id.action_to_conversation_detail_id. The constructor stores the ID in a HashMap, and
 * getArguments copies it into a Bundle as Parcelable or Serializable, depending on what ID
 * implements. Equality and hashing are built from the stored ID and the action id.
 */
package app.conversations3;

import android.os.Bundle;
import android.os.Parcelable;
import com.dallaza.android.core.model.id.ID;
import java.io.Serializable;
import java.util.HashMap;
import androidx.navigation.NavDirections;

public final class ActionToConversationDetail implements NavDirections {
    public final HashMap arguments;

    public ActionToConversationDetail(ID conversationId) {
        this.arguments = new HashMap();
        // A null ID is rejected here, so every instance holds a non-null conversationId under that
        // key.
        if (conversationId == null) {
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("conversationId", conversationId);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("conversationId")) {
            ID conversationId = (ID) this.arguments.get("conversationId");
            // The branch is chosen from ID's class, not from the value. Parcelable wins if ID
            // implements it, Serializable comes next, and if ID implements neither, building the
            // Bundle throws.
            if (Parcelable.class.isAssignableFrom(ID.class) || conversationId == null) {
                __outBundle.putParcelable("conversationId", Parcelable.class.cast(conversationId));
            } else if (Serializable.class.isAssignableFrom(ID.class)) {
                __outBundle.putSerializable("conversationId", Serializable.class.cast(conversationId));
            } else {
                throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_conversation_detail_id;
    }

    public final ID getConversationId() {
        return (ID) this.arguments.get("conversationId");
    }

    @Override
    public final boolean equals(Object __o) {
        if (this == __o) {
            return true;
        }
        if (__o == null || getClass() != __o.getClass()) {
            return false;
        }
        ActionToConversationDetail that = (ActionToConversationDetail) __o;
        // The action id is not compared, because both objects are of this exact class and
        // getActionId returns the same constant for both.
        if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() == null ? that.getConversationId() == null : getConversationId().equals(that.getConversationId())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1 * 31;
        int i2 = 0;
        if (getConversationId() != null) {
            i2 = getConversationId().hashCode();
        }
        // For example, a conversationId hash of 10 and an action id of 5 give (31 + 10) * 31 + 5 =
        // 1276. Equal objects produce equal values, since both parts come from what equals
        // compares.
        return (result + i2) * 31 + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionToConversationDetail(actionId=" + getActionId() + "){conversationId=" + getConversationId() + "}";
    }
}
