/*
 * Describes a step toward the reset-draft-or-keep-tickets dialog carrying one required Event. The
 * event is kept in a name-keyed argument map filled by the constructor; b() gives the action id
 * and a() turns the map into a Bundle for the receiver. Equality, hashing and the string form are
 * built from the same map plus the action id.
 */
package app.sell.flow4;

import L0.d1_2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dallaza.android.core.model.event.Event;
import com.dallaza.android.feature.sell.R;

import java.io.Serializable;
import java.util.HashMap;

import n4.T_2;

public final class ActionToResetDraftOrKeepTicketsDialog implements T_2 {
    /**
     * Only ever holds the "event" key, set once in the constructor and never removed by this
     * class.
     */
    public final HashMap arguments = new HashMap();

    public ActionToResetDraftOrKeepTicketsDialog(Event event) {
        // A null event is refused here, so every instance carries a real event into a().
        if (event == null) {
            throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("event", event);
    }

    public final Event getEvent() {
        return (Event) this.arguments.get("event");
    }

    @Override
    public final int b() {
        // Uses the same R.id constant as hashCode and toString, keeping the three consistent.
        return R.id.action_to_reset_draft_or_keep_tickets_dialog;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("event")) {
            Event event = (Event) this.arguments.get("event");
            // Branch is fixed by Event's declared type; when it is Parcelable, the event is stored
            // with putParcelable, and a null value would go the same way.
            if (Parcelable.class.isAssignableFrom(Event.class) || event == null) {
                bundle.putParcelable("event", Parcelable.class.cast(event));
            } else if (Serializable.class.isAssignableFrom(Event.class)) {
                bundle.putSerializable("event", Serializable.class.cast(event));
            } else {
                // Thrown at bundle time, not construction, if Event is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionToResetDraftOrKeepTicketsDialog.class == obj.getClass()) {
            ActionToResetDraftOrKeepTicketsDialog actionToResetDraftOrKeepTicketsDialog = (ActionToResetDraftOrKeepTicketsDialog) obj;
            // Key presence is compared first; since both constructors always set "event", this
            // check passes for any two instances.
            if (this.arguments.containsKey("event") != actionToResetDraftOrKeepTicketsDialog.arguments.containsKey("event")) {
                return false;
            }
            return getEvent() == null ? actionToResetDraftOrKeepTicketsDialog.getEvent() == null : getEvent().equals(actionToResetDraftOrKeepTicketsDialog.getEvent());
        }
        return false;
    }

    public final int hashCode() {
        // Hash depends on the event's hash (0 for null) and the action id, so it stays consistent
        // with equals.
        return d1_2.a(31, getEvent() != null ? getEvent().hashCode() : 0, 31, R.id.action_to_reset_draft_or_keep_tickets_dialog);
    }

    public final String toString() {
        return "ActionToResetDraftOrKeepTicketsDialog(actionId=" + R.id.action_to_reset_draft_or_keep_tickets_dialog + "){event=" + getEvent() + "}";
    }
}
