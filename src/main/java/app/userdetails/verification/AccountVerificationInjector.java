/*
 * Component interface that fills the dependencies of an AccountVerificationDoneActivity.
 */
package app.userdetails.verification;

import com.dallaza.android.feature.userdetails.verification.AccountVerificationDoneActivity;

public interface AccountVerificationInjector {

    void inject(AccountVerificationDoneActivity activity);

}
