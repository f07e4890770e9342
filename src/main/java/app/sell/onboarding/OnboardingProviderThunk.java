/*
 * Kind 0 returns the state read from a TicketListState. Any other kind invokes the provider held
 * by a ProviderHolder and returns D_2.a.
 */
package app.sell.onboarding;

import Wu.D_2;

import app.data.TicketListState;
import app.provider.ProviderHolder;

import lv.a_2;

public final class OnboardingProviderThunk implements a_2 {
    public final int kind;
    public final Object target;

    public OnboardingProviderThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The target's type must match kind, or the cast in that branch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((TicketListState) this.target).getState();
            default:
                ((ProviderHolder) this.target).provider.invoke();
                return D_2.a;
        }
    }
}
