/*
 * Gets a ClientSession from the wrapped provider on each get call and returns it in a new
 * ClientWrapper, so no wrapper is reused across calls.
 */
package app.payments;

import session.ClientSession;

public final class SessionProvider implements Lt.d_2 {
    public final Lt.i_2<ClientSession> provider;

    public SessionProvider(Lt.i_2<ClientSession> lazyProvider) {
        this.provider = lazyProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.provider.get();
        return new ClientWrapper((ClientSession) obj);
    }
}
