package app.checkout;

import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.dallaza.android.raffle.ui.RaffleActivity;

/**
 * Kind 0 needs an MutableState target and a CheckoutViewModel extra. Other kinds need a RaffleActivity
 * and an NavHostController.
 */
public final class RaffleActionRunner implements Function0 {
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
                MutableState state = (MutableState) target;
                CheckoutViewModel viewModel = (CheckoutViewModel) extra;
                // The state is cleared before the reload starts, not after it.
                state.setValue(null);
                viewModel.loadCheckoutState();
                return Unit.INSTANCE;
            default:
                RaffleActivity.finishWhenDone((RaffleActivity) target, (NavHostController) extra);
                return Unit.INSTANCE;
        }
    }
}
