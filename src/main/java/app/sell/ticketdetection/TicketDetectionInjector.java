/*
 * Contract the base fragment casts its generated component to, calling injectFragment once on the
 * first attach.
 */
package app.sell.ticketdetection;

import com.dallaza.android.feature.sell.flow.ted.TicketDetectionConfirmationFragment;

public interface TicketDetectionInjector {
    void injectFragment(TicketDetectionConfirmationFragment fragment);
}
