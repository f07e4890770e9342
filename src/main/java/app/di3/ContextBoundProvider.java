/*
 * Provider that fetches a Context from the wrapped Lt.i_2 on each get() and returns a new
 * DebugLogger for it, so no DebugLogger is shared between calls.
 */
package app.di3;

import android.content.Context;

public final class ContextBoundProvider implements Lt.d_2 {

    public final Lt.i_2<Context> contextProvider;

    public ContextBoundProvider(Lt.i_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        return new DebugLogger(context);
    }
}
