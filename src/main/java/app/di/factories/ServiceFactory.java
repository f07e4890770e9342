/*
 * Creates a new ArgumentsBuilder from the provider's ClientSession on each get(). The payment
 * sheet factory casts that result to FollowRequestsViewModel.
 */
package app.di.factories;

import app.client.ClientSession;

public final class ServiceFactory implements Lt.d_2 {
    public final Lt.i_2<ClientSession> provider;

    public ServiceFactory(Lt.i_2<ClientSession> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ArgumentsBuilder(
                (ClientSession) provider.get()
        );
    }
}
