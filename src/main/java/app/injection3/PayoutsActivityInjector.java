package app.injection3;

import com.dallaza.android.feature.payouts.PayoutsActivity;

/**
 * Injects members into {@link PayoutsActivity}.
 */
public interface PayoutsActivityInjector {
    void injectPayoutsActivity(PayoutsActivity payoutsActivity);
}
