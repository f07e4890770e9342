package app.checkout2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NegatedInvoker implements Function0 {
    public final Function1 callback;
    public final boolean enabled;

    public NegatedInvoker(Function1 callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override // Function0
    public final Object invoke() {
        // The callback always receives the inverse of enabled, so false when enabled is true.
        this.callback.invoke(Boolean.valueOf(!this.enabled));
        return Unit.INSTANCE;
    }
}
