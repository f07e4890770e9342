/*
 * An injector contract that supplies dependencies to a PhoneVerificationActivity.
 */
package app.injection;

import com.dallaza.android.feature.userdetails.verification.phone.PhoneVerificationActivity;

public interface PhoneVerificationInjector {
    void inject(PhoneVerificationActivity activity);
}
