/*
 * Runs one of two follow-up actions chosen by kind. Both operands are supplied at construction and
 * cast only when invoked.
 */
package app.checkout;

import com.dallaza.android.raffle.ui.RaffleActivity;

/**
 * Kind 0 needs a MutableState target and a CheckoutViewModel extra. Other kinds need a RaffleActivity
 * and a NavController.
 */
public final class RaffleActionRunner implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Kind comes first here, before target and extra, unlike the two-argument runners, which take
     * target then kind.
     */
    public RaffleActionRunner(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (kind) {
            case 0:
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) target;
                CheckoutViewModel viewModel = (CheckoutViewModel) extra;
                // Clearing comes first, so readers of the state see null from this point until
                // something stores a new value.
                state.setValue(null);
                viewModel.loadCheckoutState();
                return kotlin.Unit.INSTANCE;
            default:
                // Both the activity and the NavController go to the RaffleActivity static helper.
                // A target or extra of another type throws ClassCastException.
                RaffleActivity.finishWhenDone((RaffleActivity) target, (androidx.navigation.NavController) extra);
                return kotlin.Unit.INSTANCE;
        }
    }
}
