/*
 * Merges values from single-value providers and collection providers into one set on each get. It
 * first pulls every collection so their sizes add to the total, then sizes a HashSet from that
 * total. It adds each individual value and then each collection's elements, rejecting nulls, and
 * returns an unmodifiable view. Equal values from different providers collapse into one element.
 */
package app.di.runtime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/** A {@link Provider2} implementation that returns an unmodifiable set of the provided values. */
@SuppressWarnings("rawtypes")
public final class SetFactory<T> implements Provider2<Set<T>> {
	public static final int EMPTY_SIZE;

	static {
		EMPTY_SIZE = 0;
		InstanceFactory.of(Collections.emptySet());
	}

	/**
	 * Each of these providers contributes exactly one element per get.
	 */
	public final List<LazyProvider<T>> individualProviders;
	public final List<LazyProvider<Collection<T>>> collectionProviders;

	public SetFactory(List<LazyProvider<T>> individualProviders, List<LazyProvider<Collection<T>>> collectionProviders) {
		this.individualProviders = individualProviders;
		this.collectionProviders = collectionProviders;
	}

	@Override
	public Set<T> get() {
		int size = individualProviders.size();
		// Collections are fetched once and kept, so their sizes count toward capacity and no
		// collection provider is called twice in one get.
		List<Collection<T>> providedCollections = new ArrayList<>(collectionProviders.size());
		for (LazyProvider<Collection<T>> provider : collectionProviders) {
			Collection<T> value = provider.get();
			size += value.size();
			providedCollections.add(value);
		}
		// Capacity follows the map rule: one individual provider plus a four-element collection
		// gives size 5 and capacity (int)(5 / 0.75 + 1) = 7. The size is an upper bound, since
		// duplicates shrink the final set.
		Set<T> providedSet = new HashSet<>(size < 3 ? size + 1
				: size < 1073741824 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE);
		for (int i = 0, listSize = individualProviders.size(); i < listSize; i++) {
			T u = individualProviders.get(i).get();
			providedSet.add(checkElementNotNull(u));
		}
		for (int j = 0, listSize = providedCollections.size(); j < listSize; j++) {
			for (T u : providedCollections.get(j)) {
				providedSet.add(checkElementNotNull(u));
			}
		}
		return Collections.unmodifiableSet(providedSet);
	}

	/**
	 * Objects.requireNonNull throws NullPointerException, so any null value, from either kind of
	 * provider, fails the whole get.
	 */
	private static <T> T checkElementNotNull(T element) {
		return Objects.requireNonNull(element);
	}
}
