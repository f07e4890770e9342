/*
 * Stands in for a provider whose real source is attached later. setDelegate stores a delegate
 * once, and get forwards every call to it, so setDelegate must run before the first get.
 */
package app.di.runtime;

import javax.inject.Provider;

public final class DelegateFactory<T> implements Provider2<T> {
	public LazyProvider<T> delegate;

	public DelegateFactory() {}

	/**
	 * The provider argument must be a DelegateFactory; a second setDelegate on the same factory
	 * throws IllegalStateException instead of replacing the delegate.
	 */
	public static <T> void setDelegate(LazyProvider<T> provider, LazyProvider<T> delegate) {
		DelegateFactory delegateFactory = (DelegateFactory) provider;

		if (delegateFactory.delegate != null) {
			throw new IllegalStateException();
		} else {
			delegateFactory.delegate = delegate;
		}
	}

	@Override
	public T get() {
		Provider<T> delegate = this.delegate;
		if (delegate != null) {
			return delegate.get();
		} else {
			// Calling get before setDelegate has run throws IllegalStateException.
			throw new IllegalStateException();
		}
	}
}
