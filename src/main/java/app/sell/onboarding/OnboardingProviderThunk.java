package app.sell.onboarding;

import kotlin.Unit;

import app.data.TicketListState;
import app.provider.ProviderHolder;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 expects a TicketListState and returns its state. Any other kind expects a ProviderHolder
 * and runs its provider.
 */
public final class OnboardingProviderThunk implements Function0 {
    public final int kind;
    public final Object target;

    public OnboardingProviderThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((TicketListState) this.target).getState();
            default:
                ((ProviderHolder) this.target).provider.invoke();
                return Unit.INSTANCE;
        }
    }
}
