package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import android.content.Context;

public final class ContextProviderFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ContextProviderFactory(
            Factory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Each get() wraps the resolved Context in a new ContextHolder.
        Context context = contextProvider.get();

        ContextHolder result = new ContextHolder(context);

        return result;
    }
}
