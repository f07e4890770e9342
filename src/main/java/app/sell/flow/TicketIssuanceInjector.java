/*
 * Interface that HiltFragment casts its generated component to when it injects in onAttach.
 */
package app.sell.flow;

import com.dallaza.android.feature.sell.flow.upload.generic.pre_selection.TicketIssuanceMethodSelectionFragment;

public interface TicketIssuanceInjector {
    void injectFragment(TicketIssuanceMethodSelectionFragment ticketIssuanceMethodSelectionFragment);
}
