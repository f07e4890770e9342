/*
 * Wraps a ProviderSource as a no-argument function: each invoke applies the source's provider to
 * its stored input and returns the result as a LazyScope.
 */
package app.events.support;

import lw.LazyScope;

import lv.Function0;

public final class LazyValueProvider implements Function0 {
    public final ProviderSource lazyValue;

    public LazyValueProvider(ProviderSource providerSource) {
        this.lazyValue = providerSource;
    }

    @Override
    public final Object invoke() {
        ProviderSource providerSource = this.lazyValue;
        // The cast throws ClassCastException if the provider returns a non-null object that is not
        // a LazyScope; null passes through.
        return (LazyScope) providerSource.provider.invoke(providerSource.input);
    }
}
