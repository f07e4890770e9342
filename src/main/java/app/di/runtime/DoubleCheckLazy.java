/*
 * Caches one value from an AppComponent.SwitchingProvider. The of method creates the wrapper in
 * the UNINITIALIZED state. The first get calls the provider, stores its result and drops the
 * provider, and later calls return the stored value without calling the provider again.
 */
package app.di.runtime;

import app.di2.AppComponent;

public final class DoubleCheckLazy<T> implements LazyProvider<T> {
	public static LazyProvider of(AppComponent.SwitchingProvider provider) {
		DoubleCheckLazy<Object> doubleCheckLazyProvider = new DoubleCheckLazy<>();
		doubleCheckLazyProvider.instance = UNINITIALIZED;
		doubleCheckLazyProvider.provider = provider;
		return doubleCheckLazyProvider;
	}

	/**
	 * A private sentinel object distinct from every provided value, including null, so a cached
	 * null is not mistaken for a value not yet computed.
	 */
	public static final Object UNINITIALIZED = new Object();
	public volatile AppComponent.SwitchingProvider provider;
	public volatile Object instance;

	@Override
	public T get() {
		Object instance = this.instance;
		if (instance == UNINITIALIZED) {
			AppComponent.SwitchingProvider provider = this.provider;
			// The provider is cleared once the value has been stored.
			if (provider == null) return (T) this.instance;
			instance = provider.get();
			this.instance = instance;
			this.provider = null;
		}
		return (T) instance;
	}
}
