/*
 * Lazy initializer that returns the setter descriptor of the referenced property, creating a
 * default setter when the descriptor declares none.
 */
package app.reflect;

import annotations.Annotations;

import app.events.support.FieldDescriptor;
import app.tickets.compare.DescriptorUtils;

import tasks.Function0;

public final class DelegateFieldGetter implements Function0 {
    public final PropertyReference.FieldData property;

    public DelegateFieldGetter(PropertyReference.FieldData fieldData) {
        this.property = fieldData;
    }

    @Override
    public final Object invoke() {
        PropertyReference.Accessor accessor = this.property;
        FieldDescriptor setter = accessor.getProperty().getDescriptor().getSetter();
        // A property with no declared setter falls back to a default setter built from the
        // property descriptor with empty annotations.
        if (setter == null) {
            return DescriptorUtils.createDefaultSetter(accessor.getProperty().getDescriptor(), Annotations.Defaults.EMPTY);
        }
        return setter;
    }
}
