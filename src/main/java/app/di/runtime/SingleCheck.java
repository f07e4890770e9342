package app.di.runtime;

import java.util.Objects;

/** A {@link LazyProvider} implementation that memoizes the value returned from a specified delegate. */
public final class SingleCheck<T> implements LazyProvider<T>, dagger.Lazy<T> {
	/**
	 * The sentinel differs from every delegate result, so a cached null still counts as
	 * initialized.
	 */
	public static final Object UNINITIALIZED = new Object();

	public volatile LazyProvider<T> provider;
	public volatile Object instance = UNINITIALIZED;

	/**
	 * Returns a {@link LazyProvider} that caches the value from the given delegate provider.
	 */
	public static <T> LazyProvider<T> provider(LazyProvider<T> delegate) {
		Objects.requireNonNull(delegate);
		// An existing SingleCheck is returned as is, which avoids stacking two caches.
		return (delegate instanceof SingleCheck) ? delegate : new SingleCheck<>(delegate);
	}

	public static <T> dagger.Lazy<T> asDoubleCheck(LazyProvider<T> provider) {
		// Any dagger.Lazy is returned unchanged. Any other provider is wrapped in a new SingleCheck.
		return provider instanceof dagger.Lazy ? (dagger.Lazy<T>) provider : new SingleCheck<T>(Objects.requireNonNull(provider));
	}

	public SingleCheck(LazyProvider<T> provider) {
		this.provider = provider;
	}

	/**
	 * Returns the cached value, asking the delegate for it on first use. Only one thread
	 * initializes the value; the others get the same result.
	 */
	@Override
	public T get() {
		// A local variable is used here to avoid a second volatile read in the
		// fast path.
		Object result = instance;
		if (result == UNINITIALIZED) {
			synchronized (this) {
				// Read again under the lock, because another thread may have stored the value
				// while this one waited.
				result = instance;
				if (result == UNINITIALIZED) {
					result = provider.get();

					// The delegate may have re-entered this provider and stored a value already.
					Object currentInstance = instance;

					// A re-entrant call must have produced the same instance.
					if (currentInstance != UNINITIALIZED && currentInstance != result) {
						throw new IllegalStateException(
							"Scoped provider was invoked recursively returning "
							+ "different results: "
							+ currentInstance
							+ " & "
							+ result
							+ ". This is likely due to a circular dependency."
						);
					}
					instance = result;
					// Release the delegate so it and its dependencies can be collected.
					provider = null;
				}
			}
		}
		return (T)result;
	}
}
