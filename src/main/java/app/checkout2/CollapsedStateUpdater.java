package app.checkout2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CollapsedStateUpdater implements Function1 {
    public final MutableState first;
    public final MutableState second;
    public final PaymentCardViewModel owner;

    public CollapsedStateUpdater(MutableState first, MutableState second, PaymentCardViewModel paymentCardViewModel) {
        this.first = first;
        this.second = second;
        this.owner = paymentCardViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        MutableState mutableState = this.second;
        // second becomes true when the argument or first is true; otherwise it follows
        // validateCard().isEnabled, called only in that branch.
        if (booleanValue || ((Boolean) this.first.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.TRUE);
        } else {
            mutableState.setValue(this.owner.validateCard().isEnabled);
        }
        return Unit.INSTANCE;
    }
}
