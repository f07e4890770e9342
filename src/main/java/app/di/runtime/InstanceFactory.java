package app.di.runtime;

/**
 * A {@link Provider2} implementation that simply returns an instance that is passed in.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class InstanceFactory<T> implements Provider2<T>, dagger.Lazy<T> {
	// Holds null, which of() would reject with NullPointerException.
	public static final InstanceFactory<Object> NULL_INSTANCE_FACTORY =
	new InstanceFactory<Object>(null);

	public final T instance;

	public InstanceFactory(T instance) {
		this.instance = instance;
	}

	@Override
	public T get() {
		// Returns the same stored reference on every call.
		return instance;
	}

	/**
	 * Wraps the given instance, which must not be null.
	 */
	public static InstanceFactory of(Object instance) {
		if (instance == null) {
			throw new NullPointerException("instance cannot be null");
		}

		return new InstanceFactory(instance);
	}
}
