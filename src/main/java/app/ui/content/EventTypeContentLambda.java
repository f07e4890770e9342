/*
 * Serves two call sites through kind. Kind 0 calls AdditionalInfoState.itemsContent with an
 * ItemsState and a Function1, and any other value calls SellingScreenKt.EventTypeRow with an
 * EventType and a DateFormatter. Both branches read those values from the same two Object fields.
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import com.dallaza.android.core.model.event.EventType;
import app.dateformat.DateFormatter;
import app.sell.eventtype.SellingScreenKt;
import kotlin.jvm.functions.Function1;
import lv.a_2;
import lv.o_2;

public final class EventTypeContentLambda implements o_2 {
    public final int kind;
    public final Object state;
    public final Object onValueChange;
    public final a_2 eventType;
    public final int key;

    public EventTypeContentLambda(Object state, Object onValueChange, a_2 eventType, int key, int kind) {
        this.kind = kind;
        this.state = state;
        this.onValueChange = onValueChange;
        this.eventType = eventType;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // state and onValueChange are cast only inside each branch, so a kind that does not match
        // their types throws ClassCastException here.
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                // key | 1 sets the lowest bit and keeps the other bits, so key 6 gives 7 and key 7
                // stays 7 before L0_2.a is applied.
                AdditionalInfoState.itemsContent((ItemsState) this.state, (Function1) this.onValueChange, this.eventType, (h_2) composer, L0_2.a(this.key | 1));
                return D_2.a;
            default:
                ((Integer) changed).intValue();
                SellingScreenKt.EventTypeRow((EventType) this.state, (DateFormatter) this.onValueChange, this.eventType, (h_2) composer, L0_2.a(this.key | 1));
                return D_2.a;
        }
    }
}
