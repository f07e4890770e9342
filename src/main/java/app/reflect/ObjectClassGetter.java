/*
 * Stateless initializer shared through the single INSTANCE; every call returns Object.class.
 */
package app.reflect;

import reflection.KProperty;

import tasks.Function0;

public final class ObjectClassGetter implements Function0 {
    public static final ObjectClassGetter INSTANCE = new ObjectClassGetter();

    @Override
    public final Object invoke() {
        KProperty<Object>[] properties = KClassImpl.Data.delegatedProperties;
        return Object.class;
    }
}
