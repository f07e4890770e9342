/*
 * Declares the hook HiltMisaDexDetailsFragment uses to inject MisaDexDetailsFragment on attach.
 */
package app.sell.payout;

import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsFragment;

public interface MisaDexDetailsFragmentInjector {
    void injectFragment(MisaDexDetailsFragment fragment);
}
