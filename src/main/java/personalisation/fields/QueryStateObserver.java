/*
 * Keeps a SingleChoiceField with its update callback and active flag, and on each invoke passes
 * them to SingleChoiceFieldKt.SingleChoiceField.
 */
package personalisation.fields;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import app.filter.mapping.FormField.SingleChoiceField;
import kotlin.jvm.functions.Function1;
import lv.o_2;

public final class QueryStateObserver implements o_2 {
    public final SingleChoiceField state;
    public final Function1 onUpdate;
    public final boolean isActive;

    public QueryStateObserver(SingleChoiceField state, Function1 onUpdate, boolean isActive, int unused) {
        this.state = state;
        this.onUpdate = onUpdate;
        this.isActive = isActive;
    }

    /**
     * The second argument is cast to Integer and its value dropped, so a wrong type throws
     * ClassCastException; the first argument goes on as an h_2.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        SingleChoiceFieldKt.SingleChoiceField(this.state, this.onUpdate, this.isActive, (h_2) obj, L0_2.a(9));
        return D_2.a;
    }
}
