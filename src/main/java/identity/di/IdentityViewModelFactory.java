package identity.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import android.content.Context;

import com.stripe.android.identity.IdentityVerificationSheetContract;

import kotlinx.coroutines.CoroutineScope;
import providers.Repository;

public final class IdentityViewModelFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<CoroutineScope> contractProvider;
    public final InstanceFactory argsProvider;
    public final Provider<Repository> repositoryProvider;

    /**
     * Parameter order differs from field order: the second argument holds the args, the third the
     * repository, the fourth the contract.
     */
    public IdentityViewModelFactory(InstanceFactory lazyProvider, InstanceFactory instanceFactory, Provider lazyProvider2, Provider lazyProvider3) {
        this.contextProvider = lazyProvider;
        this.argsProvider = instanceFactory;
        this.repositoryProvider = lazyProvider2;
        this.contractProvider = lazyProvider3;
    }

    @Override // Factory
    public final Object get() {
        // The args are cast from argsProvider.b instead of being fetched with get(). Every call
        // builds a fresh AccessConfig.
        return new AccessConfig(this.contextProvider.get(), (IdentityVerificationSheetContract.a_2) this.argsProvider.b, this.repositoryProvider.get(), this.contractProvider.get());
    }
}
