/*
 * Lazy initializer that creates a caller for the property data through ListValue.createCaller with
 * the flag true, where StaticFieldGetter passes false.
 */
package app.reflect;

import tasks.Function0;

public final class ReceiverPropertyGetter implements Function0 {
    public final PropertyReference.Data property;

    public ReceiverPropertyGetter(PropertyReference.Data data) {
        this.property = data;
    }

    @Override
    public final Object invoke() {
        return ListValue.createCaller(this.property, true);
    }
}
