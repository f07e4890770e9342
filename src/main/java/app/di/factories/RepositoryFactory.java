package app.di.factories;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryFactory implements Factory {
    public final Provider<com.stripe.android.paymentsheet.repositories.j_2> repositoryProvider;

    public RepositoryFactory(Provider<com.stripe.android.paymentsheet.repositories.j_2> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Each get wraps the repository returned by that call to provider.get in a new
        // RepositoryHolder.
        return new RepositoryHolder(
                (com.stripe.android.paymentsheet.repositories.j_2) repositoryProvider.get()
        );
    }
}
