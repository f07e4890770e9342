/*
 * Component entry point that the Hilt base fragment's attach code uses to inject a
 * OneSideDocumentFragment.
 */
package verification;

import com.dallaza.android.feature.userdetails.verification.kyc.document.OneSideDocumentFragment;

public interface OneSideDocumentInjector {
    void injectOneSideDocumentFragment(OneSideDocumentFragment oneSideDocumentFragment);
}
