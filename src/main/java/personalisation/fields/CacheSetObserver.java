package personalisation.fields;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.filter.mapping.FormField.SingleCheckboxField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders a SingleCheckboxField through AgreementInputRow; the last constructor argument is
 * ignored.
 */
public final class CacheSetObserver implements Function2 {
    public final SingleCheckboxField state;
    public final Function1 onUpdate;
    public final boolean isActive;

    public CacheSetObserver(SingleCheckboxField state, Function1 onUpdate, boolean isActive, int unused) {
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
        AgreementInputRowKt.AgreementInputRow(this.state, this.onUpdate, this.isActive, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
