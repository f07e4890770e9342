/*
 * Contract for a component that injects dependencies into a TicketUploadExistingDraftFragment
 * instance.
 */
package sell.flow.draftupload;

import com.dallaza.android.feature.sell.flow.upload_existing_draft.TicketUploadExistingDraftFragment;

public interface UploadFragmentInjector {
    void injectTicketUploadFragment(TicketUploadExistingDraftFragment ticketUploadExistingDraftFragment);
}
