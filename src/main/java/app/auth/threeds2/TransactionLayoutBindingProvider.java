/*
 * Inflates a new Stripe3ds2TransactionLayoutBinding from the activity's own LayoutInflater each
 * time it is invoked.
 */
package app.auth.threeds2;

import com.stripe.android.databinding.Stripe3ds2TransactionLayoutBinding;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;

import functions.Function0;

/**
 * Inflates the 3DS2 transaction layout binding for the activity.
 */
public final class TransactionLayoutBindingProvider implements Function0 {
    public final Stripe3ds2TransactionActivity activity;

    public TransactionLayoutBindingProvider(Stripe3ds2TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int ignored = Stripe3ds2TransactionActivity.e;
        // With no parent and attachToParent false, the returned binding's root is not attached to
        // anything. Attaching it is up to the caller.
        return Stripe3ds2TransactionLayoutBinding.inflate(activity.getLayoutInflater(), null, false);
    }
}
