/*
 * Declares the hook HiltMisaDexDetailsActivityListener uses to inject MisaDexDetailsActivity once.
 */
package app.sell.payout;

import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsActivity;

public interface MisaDexDetailsActivityInjector {
    void injectActivity(MisaDexDetailsActivity activity);
}
