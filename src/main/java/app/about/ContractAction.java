/*
 * Two-way action: kind 0 sends SubmitFeedback to a FeedbackViewModel and returns Unit, and any
 * other kind returns the publishable key held by the bank-account collection contract args.
 */
package app.about;

import lang.Unit;

import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract;

import tasks.Function0;

public final class ContractAction implements Function0 {
    public final int kind;
    public final Object value;

    public ContractAction(Object value, int type) {
        this.kind = type;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((FeedbackViewModel) this.value).handleAction(FeedbackViewModel.Action.SubmitFeedback.INSTANCE);
                break;
            default:
                // This branch returns the key itself rather than Unit, so callers receive a
                // String.
                return ((CollectBankAccountContract.Args) this.value).getPublishableKey();
        }
        return Unit.INSTANCE;
    }
}
