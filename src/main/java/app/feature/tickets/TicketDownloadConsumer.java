/*
 * An RxJava Consumer that forwards each received item unchanged to a ResultDispatcher's invoke.
 */
package app.feature.tickets;

import io.reactivex.rxjava3.functions.Consumer;

import com.dallaza.android.feature.tickets.data.api.TicketFromLinkDownloadService;

public final class TicketDownloadConsumer implements Consumer {
    public final ResultDispatcher delegate;

    public TicketDownloadConsumer(ResultDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj) {
        // Anything the delegate throws propagates to the RxJava caller of accept.
        delegate.invoke(obj);
    }
}
