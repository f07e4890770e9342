/*
 * Contract the generated service component implements so TicketDownloadServiceBase can inject its
 * TicketFromLinkDownloadService subclass through it.
 */
package app.feature.tickets;

import com.dallaza.android.feature.tickets.data.api.TicketFromLinkDownloadService;

/**
 * Injects dependencies into TicketFromLinkDownloadService.
 */
public interface TicketDownloadInjector {
    void inject(TicketFromLinkDownloadService ticketFromLinkDownloadService);
}
