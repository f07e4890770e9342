/*
 * Injection contract that fills a BasicKYCFieldsFragment; BaseKycFieldsFragment casts its
 * generated component to this type.
 */
package app.ui.kycflow;

import com.dallaza.android.feature.userdetails.verification.kyc.basic_fields.BasicKYCFieldsFragment;

public interface KycFieldsInjector {
    void inject(BasicKYCFieldsFragment basicKYCFieldsFragment);
}
