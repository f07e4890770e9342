/*
 * Injection entry point through which the generated component fills a KycActivity's members.
 */
package app.kyc2;

import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity;

public interface KycInjector {
    void inject(KycActivity activity);
}
