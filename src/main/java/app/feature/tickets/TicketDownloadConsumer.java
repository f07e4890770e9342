package app.feature.tickets;

import reactive.Consumer;

import com.dallaza.android.feature.tickets.data.api.TicketFromLinkDownloadService;

/**
 * Consumer adapter that forwards each emission to a ResultDispatcher.
 */
public final class TicketDownloadConsumer implements Consumer {
    public final ResultDispatcher delegate;

    public TicketDownloadConsumer(ResultDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj) {
        // Reads the service's static field before dispatching.
        int i = TicketFromLinkDownloadService.initialValue;
        // The item is passed through unchanged.
        delegate.invoke(obj);
    }
}
