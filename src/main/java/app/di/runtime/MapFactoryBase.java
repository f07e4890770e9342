package app.di.runtime;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base for providers of maps built from a map of value providers.
 */
public abstract class MapFactoryBase<K, V, V2> implements Provider2<Map<K, V2>> {
	public abstract static class Builder<K, V, V2> {
		/**
		 * 11 / 0.75 + 1 = 15.67, cast to 15, so 11 contributions fit without a resize.
		 */
		public final LinkedHashMap<K, LazyProvider<V>> contributions = new LinkedHashMap<>((int) (11 / 0.75F + 1.0F));
	}

	public final Map<K, LazyProvider<V>> providers;

	public MapFactoryBase(LinkedHashMap<K, LazyProvider<V>> linkedHashMap) {
		// This is a read-only view, so later changes to the builder's map still show through.
		this.providers = Collections.unmodifiableMap(linkedHashMap);
	}
}
