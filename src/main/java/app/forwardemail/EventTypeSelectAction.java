/*
 * Runs one of two selection callbacks chosen by kind. Kind 0 passes the email address of an
 * EmailStep to a Function1, and any other kind posts an Event's id to an EventTypeViewModel's
 * eventSelections; both return Unit.
 */
package app.forwardemail;

import com.dallaza.android.core.model.event.Event;
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

import eventactions.EventActionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventTypeSelectAction implements Function0 {
    public final int kind;
    public final Object target;
    /**
     * Holds an EmailStep for kind 0 and an Event otherwise; if it does not match kind, the cast
     * throws ClassCastException.
     */
    public final Object event;

    public EventTypeSelectAction(int kind, Object target, Object event) {
        this.kind = kind;
        this.target = target;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(((ForwardEmailViewModel.ScreenState.EmailStep) this.event).getEmailAddress());
                break;
            default:
                EventActionsViewModel viewModel = (EventTypeViewModel) this.target;
                Event event = (Event) this.event;
                viewModel.eventSelections.post(event.getId());
                break;
        }
        return Unit.INSTANCE;
    }
}
