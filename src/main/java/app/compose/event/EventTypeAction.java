/*
 * A Function0 for two click actions selected by kind. Kind 0 casts the Parcelable argument to
 * TallaLorInfo and hands it to a one-argument callback. Any other kind casts it to EventType and
 * passes it, with the view model target, to the static EventTypeViewModel.onSellTicketClicked.
 */
package app.compose.event;

import android.os.Parcelable;

import com.dallaza.android.core.model.event.TallaLorInfo;
import com.dallaza.android.core.model.event.EventType;
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

import common.Unit;
import kotlin.jvm.functions.Function1;
import tasks.Function0;

public final class EventTypeAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Parcelable argument;

    public EventTypeAction(Object obj, Parcelable parcelable, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = parcelable;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke((TallaLorInfo) this.argument);
                return Unit.INSTANCE;
            default: {
                EventTypeViewModel eventTypeViewModel = (EventTypeViewModel) this.target;
                // A Parcelable that is not an EventType fails this cast with ClassCastException.
                EventTypeViewModel.onSellTicketClicked((EventType) this.argument, eventTypeViewModel);
                return Unit.INSTANCE;
            }
        }
    }
}
