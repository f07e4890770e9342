/*
 * Component entry point that the two-sided Hilt base fragment calls on attach to inject a
 * TwoSidesDocumentFragment.
 */
package verification;

import com.dallaza.android.feature.userdetails.verification.kyc.document.TwoSidesDocumentFragment;

public interface TwoSidesDocumentInjector {
    void injectTwoSidesDocumentFragment(TwoSidesDocumentFragment twoSidesDocumentFragment);
}
