package app.ui.kyc;

import com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment;

/**
 * KycFragmentBase casts the result of e() to this type to inject itself.
 */
public interface KycOverviewInjector {
   void injectKycOverviewFragment(KycOverviewFragment fragment);
}
