/*
 * Describes one navigation action to the ElraTix dialog screen. The constructor stores a required
 * dialog type in the arguments map, and getArguments copies it into a Bundle for the navigation
 * component. getActionId names the destination. equals, hashCode and toString read only that map
 * and the fixed action id, so two instances holding equal types are interchangeable as directions.
 */
package app.conversation.messages;


import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.feature.conversations.R;
import com.dallaza.android.feature.conversations.ui.ElraTixFragment;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionToElraTixFragment implements NavDirections {
    /**
     * Maps argument names to values and holds only "type" after construction. The map is public
     * and mutable, so later changes to it are what getArguments, equals and hashCode see.
     */
    public final HashMap arguments;

    public ActionToElraTixFragment(ElraTixFragment.DialogType type) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null type fails here, before anything else runs, so every instance built through this
        // constructor carries a non-null type.
        if (type != null) {
            hashMap.put("type", type);
            return;
        }
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
    }

    @Override // nav.NavArgs
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("type")) {
            ElraTixFragment.DialogType type = (ElraTixFragment.DialogType) this.arguments.get("type");
            // The Bundle method is chosen by the declared class, not by the value. A Parcelable
            // class, or a null value, goes through putParcelable. A Serializable class goes
            // through putSerializable. Any other class throws.
            if (!Parcelable.class.isAssignableFrom(ElraTixFragment.DialogType.class) && type != null) {
                if (Serializable.class.isAssignableFrom(ElraTixFragment.DialogType.class)) {
                    bundle.putSerializable("type", Serializable.class.cast(type));
                } else {
                    throw new UnsupportedOperationException(ElraTixFragment.DialogType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("type", Parcelable.class.cast(type));
            }
        }
        return bundle;
    }

    @Override // nav.NavArgs
    public int getActionId() {
        return R.id.actionToElraTixFragment;
    }

    public ElraTixFragment.DialogType getType() {
        return (ElraTixFragment.DialogType) this.arguments.get("type");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToElraTixFragment actionToElraTixFragment = (ActionToElraTixFragment) object;
        // Key presence is compared first, so a map missing "type" never equals one that holds it.
        if (this.arguments.containsKey("type") != actionToElraTixFragment.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null) {
            if (!getType().equals(actionToElraTixFragment.getType())) {
                return false;
            }
        } else if (actionToElraTixFragment.getType() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, a type whose hashCode is 5 gives (31 + 5) * 31 = 1116, plus the action id.
        // Equal directions therefore hash equal, as equals requires.
        return ((31 + (getType() != null ? getType().hashCode() : 0)) * 31) + R.id.actionToElraTixFragment;
    }

    public String toString() {
        return "ActionToElraTixFragment(actionId=" + R.id.actionToElraTixFragment + "){type=" + getType() + "}";
    }
}
