/*
 * Builds a map from keys to the current values of their providers. The Builder collects key and
 * provider pairs in insertion order, and the constructor hands them to MapFactoryBase, which keeps
 * them as an unmodifiable map. Each get calls every provider again and returns a fresh
 * unmodifiable map in that same order.
 */
package app.di.runtime;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapProviderFactory<K, V> extends MapFactoryBase<K, V, V> {
	public static final int EMPTY_SIZE;

	static {
		EMPTY_SIZE = 0;
		InstanceFactory.of(Collections.emptyMap());
	}

	public MapProviderFactory(LinkedHashMap<K, LazyProvider<V>> contributingMap) {
		super(contributingMap);
	}

	/**
	 * Returns an unmodifiable map of each contributed provider's current value, in the order
	 * the entries were contributed.
	 */
	@Override
	public Map<K, V> get() {
		int size = providers.size();
		// Sizes the map to stay under the 0.75 load factor: 2 entries give capacity 3, and 12
		// entries give (int)(12 / 0.75 + 1) = 17. Sizes of 2^30 or more use Integer.MAX_VALUE.
		LinkedHashMap<K, V> result = new LinkedHashMap<>(size < 3 ? size + 1
				: size < 1073741824 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE);
		for (Map.Entry<K, LazyProvider<V>> entry : providers.entrySet()) {
			result.put(entry.getKey(), entry.getValue().get());
		}
		return Collections.unmodifiableMap(result);
	}


	public static final class Builder<K, V> extends MapFactoryBase.Builder<K, V, V> {
		/**
		 * Rejects null providers. A repeated key replaces the earlier provider but keeps the key's
		 * first position in the LinkedHashMap.
		 */
		public final void put(Class key, LazyProvider<V> producer) {
			if (producer == null) {
				throw new NullPointerException("provider");
			}
			contributions.put((K) key, producer);
		}
	}
}
