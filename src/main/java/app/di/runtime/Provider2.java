/*
 * Subinterface of LazyProvider with no members of its own; DelegateFactory, SetFactory and the map
 * and instance factories implement it.
 */
package app.di.runtime;

public interface Provider2<T> extends LazyProvider<T> {
}
