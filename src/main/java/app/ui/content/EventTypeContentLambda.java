package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import com.dallaza.android.core.model.event.EventType;
import app.dateformat.DateFormatter;
import app.sell.eventtype.SellingScreenKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two callees. kind decides whether state and onValueChange are read as
 * ItemsState and Function1, or as EventType and DateFormatter.
 */
public final class EventTypeContentLambda implements Function2 {
    public final int kind;
    public final Object state;
    public final Object onValueChange;
    public final Function0 eventType;
    public final int key;

    public EventTypeContentLambda(Object state, Object onValueChange, Function0 eventType, int key, int kind) {
        this.kind = kind;
        this.state = state;
        this.onValueChange = onValueChange;
        this.eventType = eventType;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any kind other than 0 takes the EventTypeRow branch. A field type mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                AdditionalInfoState.itemsContent((ItemsState) this.state, (Function1) this.onValueChange, this.eventType, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                SellingScreenKt.EventTypeRow((EventType) this.state, (DateFormatter) this.onValueChange, this.eventType, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
                return Unit.INSTANCE;
        }
    }
}
