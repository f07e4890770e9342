/*
 * Lazy initializer that creates a caller for the field data through ListValue.createCaller with
 * the flag false, where ReceiverPropertyGetter passes true.
 */
package app.reflect;

import tasks.Function0;

public final class StaticFieldGetter implements Function0 {
    public final PropertyReference.FieldData property;

    public StaticFieldGetter(PropertyReference.FieldData fieldData) {
        this.property = fieldData;
    }

    @Override
    public final Object invoke() {
        return ListValue.createCaller(this.property, false);
    }
}
