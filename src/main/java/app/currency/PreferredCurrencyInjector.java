package app.currency;

import com.dallaza.android.feature.userdetails.currency.PreferredCurrencyActivity;

/**
 * Implemented by the activity component: sets PreferredCurrencyActivity's injected fields.
 */
public interface PreferredCurrencyInjector {
    void injectPreferredCurrencyActivity(PreferredCurrencyActivity activity);
}
