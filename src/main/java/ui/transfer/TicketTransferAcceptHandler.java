/*
 * An RxJava Consumer that forwards every value it receives, unchanged, to the wrapped
 * NavActionHandler's invoke.
 */
package ui.transfer;

import app.approot.NavActionHandler;

public final class TicketTransferAcceptHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final NavActionHandler handler;

    public TicketTransferAcceptHandler(NavActionHandler navActionHandler) {
        this.handler = navActionHandler;
    }

    @Override
    public final void accept(Object navigateBackTo) {
        this.handler.invoke(navigateBackTo);
    }
}
