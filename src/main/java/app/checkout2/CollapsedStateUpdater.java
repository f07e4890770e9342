/*
 * Boolean callback that writes into the second state holder. It writes TRUE when the argument or
 * the first holder's value is true, and otherwise the isEnabled flag from the owner's
 * validateCard() result.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;

public final class CollapsedStateUpdater implements Function1 {
    public final L0.n0_2 first;
    public final L0.n0_2 second;
    public final PaymentCardViewModel owner;

    public CollapsedStateUpdater(L0.n0_2 first, L0.n0_2 second, PaymentCardViewModel paymentCardViewModel) {
        this.first = first;
        this.second = second;
        this.owner = paymentCardViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        L0.n0_2 mutableState = this.second;
        // The first holder must hold a Boolean. Because || short-circuits, it is read only when
        // the argument is false.
        if (booleanValue || ((Boolean) this.first.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.TRUE);
        } else {
            mutableState.setValue(this.owner.validateCard().isEnabled);
        }
        return Wu.D_2.a;
    }
}
