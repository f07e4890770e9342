package personalisation.fields;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.filter.mapping.FormField.TimeField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders a TimeField through TimeOfDayField.render; the last constructor argument is ignored.
 */
public final class PairStateObserver implements Function2 {
    public final TimeField state;
    public final Function1 onUpdate;
    public final boolean isActive;

    public PairStateObserver(TimeField state, Function1 onUpdate, boolean isActive, int unused) {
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
        TimeOfDayField.render(this.state, this.onUpdate, this.isActive, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
