/*
 * One-argument callback whose behavior is picked by kind at construction, with callback and alert
 * holding differently typed objects for each kind. Kind 0 forwards an event type alert's id to a
 * Function1, whatever boolean it receives. Any other kind asks a handler context's handler to drop
 * callbacks for a pending runnable. Both paths return Unit.
 */
package checkout.payment;

import base.Unit;
import camera.PendingRunnable;
import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert;
import dispatch.HandlerContext;
import kotlin.jvm.functions.Function1;

public final class AlertTypeCallback implements Function1 {
    public final Object callback;
    public final Object alert;
    public final int kind;

    public AlertTypeCallback(int k, Object c, Object a) {
        kind = k;
        callback = c;
        alert = a;
    }

    @Override
    public final Object invoke(Object o) {
        // The casts below must match kind: a mismatched callback or alert throws
        // ClassCastException when invoke runs, not when the object is built.
        switch (kind) {
            case 0: {
                Function1 callback = (Function1) this.callback;
                EventTypeAlert alert = (EventTypeAlert) this.alert;
                ((Boolean) o).booleanValue();
                callback.invoke(alert.getEventTypeId());
                return Unit.INSTANCE;
            }
            default: {
                HandlerContext callback = (HandlerContext) this.callback;
                PendingRunnable v = (PendingRunnable) this.alert;
                Throwable t = (Throwable) o;
                callback.handler.removeCallbacks(v);
                return Unit.INSTANCE;
            }
        }
    }
}
