package app.di.runtime;

import Vu.a_2;

/**
 * Fixes the type parameter of a_2 and adds nothing else.
 */
public interface LazyProvider<T> extends a_2<T> {}
