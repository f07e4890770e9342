/*
 * No-argument action that calls the callback with the negation of the stored flag.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;

public final class NegatedInvoker implements lv.a_2 {
    public final Function1 callback;
    public final boolean enabled;

    public NegatedInvoker(Function1 callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override // lv.a_2
    public final Object invoke() {
        // Example: enabled true passes Boolean.FALSE.
        this.callback.invoke(Boolean.valueOf(!this.enabled));
        return Wu.D_2.a;
    }
}
