/*
 * Declares the hook HiltAddPayoutMethodFragment calls once per instance to inject
 * AddPayoutMethodFragment.
 */
package app.sell.payout;

import com.dallaza.android.feature.userdetails.bank.AddPayoutMethodFragment;

public interface AddPayoutMethodFragmentInjector {
    void injectAddPayoutMethodFragment(AddPayoutMethodFragment fragment);
}
