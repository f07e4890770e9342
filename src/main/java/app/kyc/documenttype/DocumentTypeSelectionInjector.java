/*
 * Cast target for the generated component, used to inject a DocumentTypeSelectionFragment.
 */
package app.kyc.documenttype;

import com.dallaza.android.feature.userdetails.verification.kyc.identity_document.DocumentTypeSelectionFragment;

public interface DocumentTypeSelectionInjector {
        void inject(DocumentTypeSelectionFragment f);
}
