/*
 * Lets the generated activity component inject dependencies into a CountryVerificationActivity
 * instance.
 */
package userdetails.verification.country;

import com.dallaza.android.feature.userdetails.verification.country.CountryVerificationActivity;

public interface CountryVerificationInjector {
  void injectCountryVerificationActivity(CountryVerificationActivity countryVerificationActivity);
}
