/*
 * Lazy initializer that returns the getter descriptor of the referenced property, creating a
 * default getter with empty annotations when the descriptor declares none.
 */
package app.reflect;

import annotations.Annotations;

import app.tickets.compare.DescriptorUtils;

import descriptorimpl.GetterDescriptor;

import tasks.Function0;

public final class DescriptorSignatureGetter implements Function0 {
    public final PropertyReference.Data property;

    public DescriptorSignatureGetter(PropertyReference.Data data) {
        this.property = data;
    }

    @Override
    public final Object invoke() {
        PropertyReference.Accessor accessor = this.property;
        GetterDescriptor getter = accessor.getProperty().getDescriptor().getGetter();
        // A missing getter is not treated as an error here; a default accessor is built from the
        // property descriptor itself.
        if (getter == null) {
            return DescriptorUtils.createDefaultGetter(accessor.getProperty().getDescriptor(), Annotations.Defaults.EMPTY);
        }
        return getter;
    }
}
