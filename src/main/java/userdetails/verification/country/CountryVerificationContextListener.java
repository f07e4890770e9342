/*
 * Registered by the base country-verification activity so that the activity injects itself once
 * its context is available.
 */
package userdetails.verification.country;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.userdetails.verification.country.CountryVerificationActivity;

public final class CountryVerificationContextListener implements OnContextAvailableListener {

  public final BaseCountryVerificationActivity activity;

  public CountryVerificationContextListener(BaseCountryVerificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context componentActivity) {
    BaseCountryVerificationActivity activity = this.activity;
    // Injects the activity once, as soon as its context is available.
    if (!activity.injected) {
      activity.injected = true;
      ((CountryVerificationInjector) activity.generatedComponent()).injectCountryVerificationActivity(
          (CountryVerificationActivity) activity);
    }
  }
}
