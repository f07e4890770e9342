/*
 * Returns the object held in the static field l.d, and when that is null rebuilds one from the
 * publishable key and account id in the SharedPreferences of an l.b_2 made from the application
 * Context. A rebuilt value is cached back into l.d, so later calls skip the preferences; with no
 * stored key the call throws IllegalStateException.
 */
package app.di.payment;

import app.artist.entity.PaymentModule;

import android.content.Context;
import android.content.SharedPreferences;

import ui.attrs.l;

public final class PaymentConfigurationProvider
implements Lt.d_2 {
    public final ApplicationContextProvider contextProvider;

    public PaymentConfigurationProvider(PaymentModule paymentModule, ApplicationContextProvider applicationContextProvider) {
        this.contextProvider = applicationContextProvider;
    }

    @Override
    public final Object get() {
        // object first holds the Context and is later reused for the stored key string.
        Object object = (Context)this.contextProvider.get();
        l apiConfig = l.d;
        if (apiConfig == null) {
            // Restore the configuration from the stored preferences when it was not initialized in memory
            l.b_2 builder = new l.b_2((Context)object);
            SharedPreferences sharedPreferences = builder.a;
            object = sharedPreferences.getString("key_publishable_key", null);
            // A present publishable key is enough to build the value; the account id may still be
            // null here.
            apiConfig = object != null ? new l((String)object, sharedPreferences.getString("key_account_id", null)) : null;
            if (apiConfig != null) {
                l.d = apiConfig;
            } else {
                throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
            }
        }
        return apiConfig;
    }
}
