/*
 * Wraps one click action in a Function0, with the int type deciding how the single captured target
 * is cast and used. Type 0 sends PaymentAction.Dismiss to a Function1, type 1 calls a Function0,
 * and any other type launches a ShareEventEffect coroutine for the current event of an
 * EventInfoViewModel.
 */
package app.ui.compose;

import app.payment.PaymentAction;
import app.venue.ui.EventInfoViewModel;
import app.venue.ui.ShareEventEffect;
import com.dallaza.android.core.model.event.Event;
import coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tasks.Function0;

// The type selects how the captured target is handled.
public final class ClickHandler implements Function0 {
    public final int type;

    public final Object target;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((Function1) this.target).invoke(PaymentAction.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                final EventInfoViewModel eventInfoViewModel = (EventInfoViewModel) this.target;
                final Event event = (Event) eventInfoViewModel.eventState.getValue();
                // Nothing happens when no event is loaded or the event has no tracking URL,
                // because the effect needs both.
                if (event != null) {
                    final String trackingUrl = event.getTrackingUrl();
                    if (trackingUrl != null) {
                        // Launched on the main dispatcher in the view model scope, with the event
                        // and its URL captured at click time.
                        BuildersKt.launch$default(ViewModelKt.getViewModelScope(eventInfoViewModel), eventInfoViewModel.dispatchers.main, null, new ShareEventEffect(eventInfoViewModel, event, trackingUrl, null), 2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
