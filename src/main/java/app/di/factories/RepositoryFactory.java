/*
 * Wraps the value of its one provider in a new RepositoryHolder on each get(). The payment sheet
 * factory stores this factory as its RepositorySource provider.
 */
package app.di.factories;

public final class RepositoryFactory implements Lt.d_2 {
    public final Lt.i_2<com.stripe.android.paymentsheet.repositories.j_2> repositoryProvider;

    public RepositoryFactory(Lt.i_2<com.stripe.android.paymentsheet.repositories.j_2> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new RepositoryHolder(
                (com.stripe.android.paymentsheet.repositories.j_2) repositoryProvider.get()
        );
    }
}
