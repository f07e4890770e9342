package app.paymentresult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract;

import app.ixretix.ManageLoadAction;
import app.sell.payout.PayoutDetailsViewModel;
import app.base.BaseViewModel;

import l0.K_2;
import l0.m_2;
import l0.y_2;

/**
 * Kind 0 returns the result of g on a PaymentLauncherContract.a_2. Kind 1 has a
 * PayoutDetailsViewModel execute a ManageLoadAction of kind 2 built on itself. Any other kind
 * returns a Boolean that compares an index from a K_2 state with its d() count.
 */
public final class ContractResultAction implements Function0 {
    private final int kind;
    private final Object target;

    public ContractResultAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((PaymentLauncherContract.a_2) target).g();
            case 1:
                BaseViewModel viewModel = (PayoutDetailsViewModel) target;
                // Kind 2 of ManageLoadAction is the branch that wraps the country-picker results,
                // subscribes and returns the observer, so execute receives that work as a
                // callback.
                viewModel.execute(new ManageLoadAction(viewModel, 2));
                return Unit.INSTANCE;
            default:
                y_2 state = ((K_2) target).j();
                int totalItemCount = state.d();
                m_2 firstVisibleItem = Xu.y_2.Z(state.f());
                int firstVisibleItemIndex = firstVisibleItem != null ? firstVisibleItem.getIndex() : 0;
                // True when index + 1 exceeds d() - 5. With d() of 20, index 15 gives 16 > 15,
                // which is true, while index 14 gives false; a null from Xu.y_2.Z counts as index
                // 0.
                return firstVisibleItemIndex + 1 > totalItemCount - 5;
        }
    }
}
