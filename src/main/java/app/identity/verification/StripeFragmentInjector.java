/*
 * Member-injection entry point that HiltFragmentBase reaches through its generated component
 * during onAttach.
 */
package app.identity.verification;

import com.dallaza.android.feature.userdetails.verification.kyc.stripe_sdk_verification.StripeIdentityVerifyFragment;

/**
 * Injects the identity verification fragment.
 */
public interface StripeFragmentInjector {

	void injectFragment(StripeIdentityVerifyFragment

			fragment);


}
