package app.ui2;

import runtime.MutableState;

import core.Result;
import core.Unit;

import tasks.Function0;

/**
 * A callback that runs primary only when the current discount code result is a success, then
 * always runs fallback.
 */
public final class ConditionalAction implements Function0 {

    public final MutableState stateHolder;
    public final Function0 primary;
    public final Function0 fallback;
    public ConditionalAction(MutableState stateHolder, Function0 primary, Function0 fallback) {
        this.stateHolder = stateHolder;
        this.primary = primary;
        this.fallback = fallback;
    }
    @Override
    public final Object invoke() {
        // The state must hold a DiscountCodeUiState, otherwise the cast throws.
        Result discountCodeState = ((DiscountCodeUiState) this.stateHolder.getValue()).result;
        // A null result, or one that holds a Result.Failure, skips primary.
        if (discountCodeState != null && (!(discountCodeState.value instanceof Result.Failure))) {
             primary.invoke();
        }
        // fallback runs in every case. For a success the order is primary first, then fallback.
        this.fallback.invoke();
        return Unit.INSTANCE;
    }
}
