/*
 * Creates a new AccessConfig on every get() from a Context, the args held by argsProvider, a
 * Repository and a J_2, read in that order.
 */
package identity.di;

import android.content.Context;

import com.stripe.android.identity.IdentityVerificationSheetContract;

import Hw.J_2;

import providers.Repository;

public final class IdentityViewModelFactory implements Lt.d_2 {
    public final Lt.i_2<Context> contextProvider;
    public final Lt.i_2<J_2> contractProvider;
    public final Lt.e_2 argsProvider;
    public final Lt.i_2<Repository> repositoryProvider;

    public IdentityViewModelFactory(Lt.e_2 lazyProvider, Lt.e_2 instanceFactory, Lt.i_2 lazyProvider2, Lt.i_2 lazyProvider3) {
        this.contextProvider = lazyProvider;
        this.argsProvider = instanceFactory;
        this.repositoryProvider = lazyProvider2;
        this.contractProvider = lazyProvider3;
    }

    @Override // Lt.d_2
    public final Object get() {
        // argsProvider is read through its b field rather than get(), then cast to
        // IdentityVerificationSheetContract.a_2. A value of another type throws
        // ClassCastException.
        return new AccessConfig(this.contextProvider.get(), (IdentityVerificationSheetContract.a_2) this.argsProvider.b, this.repositoryProvider.get(), this.contractProvider.get());
    }
}
