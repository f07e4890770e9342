/*
 * InjectableFragment's onAttach methods inject a TransferOnlyEmailInstructionsFragment through
 * this type, once per fragment.
 */
package app.hilt.sell;

import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.email.TransferOnlyEmailInstructionsFragment;

public interface EmailInstructionsFragmentInjector {
    void injectEmailInstructionsFragment(TransferOnlyEmailInstructionsFragment transferOnlyEmailInstructionsFragment);
}
