/*
 * Injection entry point that DraftTicketsFragmentBase casts its generated component to.
 */
package sell.ticket.navigation;

import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment;

public interface DraftTicketsInjector {
    void injectDraftTickets(DraftTicketsFragment fragment);
}
