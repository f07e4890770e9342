package app.di.runtime;

import javax.inject.Provider;

/**
 * Fixes the type parameter of Provider and adds nothing else.
 */
public interface LazyProvider<T> extends Provider<T> {}
