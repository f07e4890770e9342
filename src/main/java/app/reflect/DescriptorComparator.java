/*
 * Orders SortableDescriptor objects by delegating to DescriptorOrdering.compare, turning a null
 * verdict into 0 so that such pairs compare as equal.
 */
package app.reflect;

import app.events.support.DescriptorOrdering;
import app.events.support.SortableDescriptor;

import java.util.Comparator;

import text.StringTransformer;

public final class DescriptorComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        // Both arguments must be SortableDescriptor instances; anything else throws
        // ClassCastException.
        SortableDescriptor descriptor = (SortableDescriptor) o;
        SortableDescriptor descriptor2 = (SortableDescriptor) o1;
        StringTransformer transformer = DeclarationContainer.NAME_TRANSFORMER;
        Integer n = DescriptorOrdering.compare(descriptor, descriptor2);
        int n2 = n == null ? 0 : n.intValue();
        return n2;
    }
}
