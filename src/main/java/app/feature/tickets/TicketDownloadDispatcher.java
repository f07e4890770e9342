/*
 * An RxJava Consumer adapting a Kotlin Function1, so each emitted item reaches the callback as its
 * single argument.
 */
package app.feature.tickets;

import io.reactivex.rxjava3.functions.Consumer;

import com.dallaza.android.feature.tickets.data.api.TicketFromLinkDownloadService;

import kotlin.jvm.functions.Function1;

public final class TicketDownloadDispatcher implements Consumer {
    public final int kind;
    public final Function1 callback;

    public TicketDownloadDispatcher(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        // The callback's return value is discarded in both branches.
        Function1 handler = this.callback;
        // Both kinds forward the item the same way.
        switch (kind) {
            case 0:
                handler.invoke(obj);
                return;
            default:
                handler.invoke(obj);
                return;
        }
    }
}
