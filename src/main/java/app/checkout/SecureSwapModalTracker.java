package app.checkout;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.tracking2.TrackingSinks;

import kotlin.collections.CollectionsKt;

public final class SecureSwapModalTracker implements Function0 {
    public final TrackingSinks host;
    public final MutableState state;

    public SecureSwapModalTracker(MutableState state, TrackingSinks host) {
        this.host = host;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The state is cleared before tracking runs, so it stays FALSE even if the tracking call
        // throws.
        state.setValue(Boolean.FALSE);
        host.rudderSecureSwap.event.invoke(CollectionsKt.listOf("rudder_screen"), "Secure Swap Modal", Xu.B_2.b);
        return Unit.INSTANCE;
    }
}
