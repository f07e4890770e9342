package app.checkout;

import com.dallaza.android.raffle.ui.RaffleActivity;

/**
 * Kind 0 needs an L0.n0_2 target and a CheckoutViewModel extra. Other kinds need a RaffleActivity
 * and an n4.X_2.
 */
public final class RaffleActionRunner implements lv.a_2 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public RaffleActionRunner(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                L0.n0_2 state = (L0.n0_2) target;
                CheckoutViewModel viewModel = (CheckoutViewModel) extra;
                // The state is cleared before the reload starts, not after it.
                state.setValue(null);
                viewModel.loadCheckoutState();
                return Wu.D_2.a;
            default:
                RaffleActivity.finishWhenDone((RaffleActivity) target, (n4.X_2) extra);
                return Wu.D_2.a;
        }
    }
}
