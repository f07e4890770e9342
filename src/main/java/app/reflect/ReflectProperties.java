/*
 * Soft-referenced lazy values for reflection data. A LazySoftValue runs its initializer on the
 * first invoke and caches the result behind a SoftReference. It recomputes the value once the
 * garbage collector clears that reference. A null result is cached as the NULL sentinel, so a
 * computed null is not recomputed while the reference lives. lazySoft builds such a value seeded
 * with a descriptor.
 */
package app.reflect;

import app.events.support.CallableDescriptor;

import java.lang.ref.SoftReference;

import tasks.Function0;

public final class ReflectProperties {

    public abstract static class NullableValueHolder<T extends Object> {

        // Stored in place of a computed null value.
        public static final Object NULL = new Object() {};
    }

    public static final class LazySoftValue<T extends Object>
    extends ReflectProperties.NullableValueHolder<T>
    implements Function0<T> {
        public final Function0<T> initializer;
        /**
         * Volatile so a value cached by one thread is visible to others; without locking,
         * concurrent first calls may each run the initializer, and the last write stays.
         */
        public volatile SoftReference<Object> softReference = null;

        public LazySoftValue(T value, Function0<T> function0) {
            super();
            // The initializer is required because every cache miss calls it.
            if (function0 == null) {
                throw new IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
            }
            this.initializer = function0;
            // A non-null seed is cached at once, so the first invoke returns it without running
            // the initializer; a null seed leaves the cache empty.
            if (value != null) {
                this.softReference = new SoftReference<>(value);
            }
        }

        @Override
        public final T invoke() {
            Object o = NullableValueHolder.NULL;
            SoftReference<Object> softReference = this.softReference;
            if (softReference != null) {
                Object v = softReference.get();
                if (v != null) {
                    // The sentinel is matched by identity and mapped back to null, so a cached
                    // null is told apart from a cleared reference.
                    if (v == o) {
                        return null;
                    }
                    return (T) v;
                }
            }
            // Reached on first use or after the soft reference was cleared, so the initializer may
            // run more than once over this object's lifetime.
            T v = this.initializer.invoke();
            SoftReference<Object> softReference2 = new SoftReference<>(v != null ? v : o);
            this.softReference = softReference2;
            return v;
        }
    }

    public static LazySoftValue lazySoft(CallableDescriptor callableDescriptor, Function0 function0) {
        if (function0 == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null");
        }
        return new LazySoftValue<>(callableDescriptor, function0);
    }
}
