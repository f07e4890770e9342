/*
 * Keeps a UrlField with its update callback and active flag, and on each invoke hands all three to
 * TextFieldKt.TextField.
 */
package personalisation.fields;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import app.filter.mapping.FormField.UrlField;
import kotlin.jvm.functions.Function1;
import lv.o_2;

public final class SortStateObserver implements o_2 {
    public final UrlField state;
    public final Function1 onUpdate;
    public final boolean isActive;

    public SortStateObserver(UrlField state, Function1 onUpdate, boolean isActive, int unused) {
        this.state = state;
        this.onUpdate = onUpdate;
        this.isActive = isActive;
    }

    /**
     * A non-Integer second argument throws ClassCastException before rendering; the first argument
     * is passed on cast to h_2.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        TextFieldKt.TextField(this.state, this.onUpdate, this.isActive, (h_2) obj, L0_2.a(9));
        return D_2.a;
    }
}
