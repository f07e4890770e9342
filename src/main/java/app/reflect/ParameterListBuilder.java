/*
 * Lazy initializer that builds the parameter list of a callable reference as AppState entries with
 * consecutive indexes. For an unbound reference, the instance receiver comes first if present,
 * then the extension receiver if present, then one VALUE entry per value parameter. A bound
 * reference starts directly at the value parameters with index 0. Annotation references backed by
 * a JavaMemberDescriptor are then re-sorted with ParameterComparator.
 */
package app.reflect;

import app.events.support.CallableDescriptor;
import app.events.support.PropertyAccessorDescriptor;

import java.util.ArrayList;
import java.util.Collection;

import javadescriptors.JavaMemberDescriptor;

import reflection.KParameter;

import tasks.Function0;

import util.SortUtils;

public final class ParameterListBuilder implements Function0 {
    public final CallableReference owner;

    public ParameterListBuilder(CallableReference callableReference) {
        this.owner = callableReference;
    }

    @Override
    public final Object invoke() {
        CallableReference owner = this.owner;
        CallableDescriptor callableDescriptor = owner.getDescriptor();
        ArrayList arrayList = new ArrayList<>();
        boolean bound = owner.isBound();
        int n2 = 0;
        int i;
        // Example: an unbound member extension with two value parameters yields INSTANCE 0,
        // EXTENSION_RECEIVER 1, VALUE 2 and VALUE 3; bound, it yields only VALUE 0 and VALUE 1.
        if (!bound) {
            PropertyAccessorDescriptor instanceReceiver = ReflectionUtils.getInstanceReceiver(callableDescriptor);
            if (instanceReceiver != null) {
                arrayList.add(new AppState(owner, 0, KParameter.Kind.INSTANCE, new DismissController(instanceReceiver)));
                i = 1;
            } else {
                i = 0;
            }
            PropertyAccessorDescriptor extensionReceiver = callableDescriptor.getExtensionReceiver();
            if (extensionReceiver != null) {
                arrayList.add(new AppState(owner, i, KParameter.Kind.EXTENSION_RECEIVER, new FollowRequestsViewModel(extensionReceiver)));
                ++i;
            }
        } else {
            i = 0;
        }
        // n2 indexes the descriptor's value parameters from 0, while i continues the overall index
        // after any receivers.
        int n3 = ((Collection) callableDescriptor.getValueParameters()).size();
        while (n2 < n3) {
            arrayList.add(new AppState(owner, i, KParameter.Kind.VALUE, new CollectionEntityViewModel(callableDescriptor, n2)));
            ++n2;
            ++i;
        }
        // Sorting is skipped for lists of one or zero entries, where the order cannot change.
        if (owner.isAnnotation() && callableDescriptor instanceof JavaMemberDescriptor && arrayList.size() > 1) {
            SortUtils.sortWith(arrayList, new CallableReference.ParameterComparator<>());
        }
        // Drops spare capacity, since nothing is added to the list after this point.
        arrayList.trimToSize();
        return arrayList;
    }
}
