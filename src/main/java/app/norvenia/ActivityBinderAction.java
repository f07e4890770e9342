/*
 * Two deferred actions selected by kind: kind 0 sets a Compose boolean state to true, and any
 * other kind inflates the event navigation host binding for an EventActivity.
 */
package app.norvenia;

import compose.MutableState;
import lang.Unit;

import android.view.LayoutInflater;

import com.dallaza.android.feature.event.databinding.NavHostEventBinding;
import com.dallaza.android.feature.event.view.EventActivity;

import tasks.Function0;

public final class ActivityBinderAction implements Function0 {
    public final int kind;
    public final Object target;

    public ActivityBinderAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((MutableState) obj).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default: {
                EventActivity activity = (EventActivity) obj;
                int stable = EventActivity.$stable;
                // Inflating with a null parent and false attaches the root to no view, so the
                // caller must set it as content itself.
                return NavHostEventBinding.inflate(LayoutInflater.from(activity), null, false);
            }
        }
    }
}
