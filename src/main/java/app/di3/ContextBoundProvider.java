package app.di3;

import dagger.internal.Factory;
import dagger.internal.Provider;
import android.content.Context;

/**
 * Each get() builds a new DebugLogger from the current context; no instance is kept between calls.
 */
public final class ContextBoundProvider implements Factory {

    public final Provider<Context> contextProvider;

    public ContextBoundProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        return new DebugLogger(context);
    }
}
