/*
 * Callback that, whatever boolean it receives, forwards the captured alert's event type id to the
 * stored callback and returns Unit.
 */
package checkout.payment;

import base.Unit;
import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert;
import kotlin.jvm.functions.Function1;

public final class EventTypeIdCallback implements Function1 {
    public final Function1 callback;
    public final EventTypeAlert alert;

    public EventTypeIdCallback(Function1 callback, EventTypeAlert alert) {
        this.callback = callback;
        this.alert = alert;
    }

    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        ID eventTypeId = alert.getEventTypeId();
        callback.invoke(eventTypeId);
        return Unit.INSTANCE;
    }
}
