package personalisation.fields;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.filter.mapping.FormField.SingleChoiceField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders a SingleChoiceField through SingleChoiceFieldKt.SingleChoiceField; the last constructor
 * argument is ignored.
 */
public final class QueryStateObserver implements Function2 {
    public final SingleChoiceField state;
    public final Function1 onUpdate;
    public final boolean isActive;

    public QueryStateObserver(SingleChoiceField state, Function1 onUpdate, boolean isActive, int unused) {
        this.state = state;
        this.onUpdate = onUpdate;
        this.isActive = isActive;
    }

    /**
     * obj2 must be an Integer or the cast throws, and its value is discarded.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        SingleChoiceFieldKt.SingleChoiceField(this.state, this.onUpdate, this.isActive, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
