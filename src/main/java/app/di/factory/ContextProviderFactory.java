/*
 * Factory whose get() wraps the Context from its provider in a new ContextHolder on every call, so
 * each caller gets a separate holder.
 */
package app.di.factory;

import android.content.Context;

public final class ContextProviderFactory implements Lt.d_2 {
    public final Lt.i_2<Context> contextProvider;

    public ContextProviderFactory(
            Lt.d_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();

        ContextHolder result = new ContextHolder(context);

        return result;
    }
}
