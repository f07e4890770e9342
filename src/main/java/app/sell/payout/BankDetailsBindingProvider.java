package app.sell.payout;

import L0.l0_2;

import Wu.D_2;

import android.view.LayoutInflater;

import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsActivity;
import com.dallaza.android.feature.userdetails.databinding.ActivityBankDetailsBinding;

import lv.a_2;

/**
 * target's type must match caseIndex: MisaDexDetailsActivity for 0 and l0_2 for any other
 * value. Otherwise the cast throws ClassCastException.
 */
public final class BankDetailsBindingProvider implements a_2 {
    public final int caseIndex;
    public final Object target;

    public BankDetailsBindingProvider(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        // Case 0 inflates the activity's binding; any other case increments the int state.
        switch (caseIndex) {
            case 0: {
                MisaDexDetailsActivity activity = (MisaDexDetailsActivity) target;
                int unset = MisaDexDetailsActivity.UNSET;
                // Inflated with no parent and not attached, so the caller decides where the root
                // goes.
                return ActivityBankDetailsBinding.inflate(LayoutInflater.from(activity), null, false);
            }
            default: {
                l0_2 tabState = (l0_2) target;
                tabState.e(tabState.y() + 1);
                return D_2.a;
            }
        }
    }
}
