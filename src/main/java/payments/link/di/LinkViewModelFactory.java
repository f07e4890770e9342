/*
 * Provider that, on each get call, fetches one value from each of three lazy providers and returns
 * a new ListType built from them.
 */
package payments.link.di;

import app.di.factory.CacheKey;
import app.di.factory.ContextHolder;
import app.di.runtime.LazyProvider;
import app.di.runtime.Provider2;

public final class LinkViewModelFactory implements Provider2
{
    public final LazyProvider<com.stripe.android.link.g_2> linkProvider;
    public final LazyProvider<ContextHolder> configProvider;
    public final LazyProvider<CacheKey> sessionProvider;

    public LinkViewModelFactory(LazyProvider<com.stripe.android.link.g_2> linkProvider, LazyProvider<ContextHolder> configProvider, LazyProvider<CacheKey> sessionProvider)
    {
        this.linkProvider = linkProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get()
    {
        // The three get calls run in link, config, session order on every invocation. Nothing is
        // cached here, so any reuse depends on each LazyProvider.
        com.stripe.android.link.g_2 link = this.linkProvider.get();
        ContextHolder config = this.configProvider.get();
        CacheKey session = this.sessionProvider.get();

        return new ListType(link, config, session);
    }
}
