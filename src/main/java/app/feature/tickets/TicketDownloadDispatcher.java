package app.feature.tickets;

import reactive.Consumer;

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
        // callback must be a DownloadResultHandler. The cast precedes the switch, so a wrong type
        // fails for every kind.
        DownloadResultHandler handler = (DownloadResultHandler) this.callback;
        // Both kinds forward the item the same way; only kind 0 reads the static field first.
        switch (kind) {
            case 0:
                int i = TicketFromLinkDownloadService.initialValue;
                handler.invoke(obj);
                return;
            default:
                handler.invoke(obj);
                return;
        }
    }
}
