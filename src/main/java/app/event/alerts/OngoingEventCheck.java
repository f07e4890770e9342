/*
 * Picks one of two captured actions when invoked, based on the captured EventType and the
 * $isLoggedIn flag.
 */
package app.event.alerts;

import com.dallaza.android.core.model.event.EventType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OngoingEventCheck implements Function0 {
    public final EventType $eventType;
    public final boolean $isLoggedIn;
    public final Function0 $onPurchase;
    public final Function0 $onRevoke;

    public OngoingEventCheck(EventType eventType, boolean z, Function0 function0, Function0 function02) {
        this.$eventType = eventType;
        this.$isLoggedIn = z;
        this.$onPurchase = function0;
        this.$onRevoke = function02;
    }

    @Override
    public final Object invoke() {
        EventType eventType = this.$eventType;
        // $onPurchase runs only for a non-null EventType that is ongoing while $isLoggedIn is
        // false. A null type, a type that is not ongoing, or $isLoggedIn true each lead to
        // $onRevoke.
        if (eventType == null || !eventType.isOngoing() || this.$isLoggedIn) {
            this.$onRevoke.invoke();
        } else {
            this.$onPurchase.invoke();
        }
        return Unit.INSTANCE;
    }
}
