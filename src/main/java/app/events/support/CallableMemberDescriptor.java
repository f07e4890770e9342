/*
 * Declares what a callable member exposes: getter and setter accessors, its original, whether it
 * can be overridden, its return type, type and value parameters, and the members it overrides. It
 * also combines module ownership, member visibility and BasicConfig typed on itself.
 */
package app.events.support;

import sw.KotlinType;

import java.util.Collection;
import java.util.List;

public interface CallableMemberDescriptor extends ModuleOwnedDescriptor, MemberDescriptor, BasicConfig<CallableMemberDescriptor> {
    PropertyAccessorDescriptor getGetterDescriptor();

    PropertyAccessorDescriptor getSetterDescriptor();

    CallableMemberDescriptor getOriginal();

    boolean isOverridable();

    KotlinType getReturnType();

    List<TypeParameterDescriptor> getTypeParameters();

    List<DraftResponseChecker> getValueParameters();

    Collection<? extends CallableMemberDescriptor> getOverriddenDescriptors();

    <V> V visit(ValueVisitor<V> visitor);

    List<PropertyAccessorDescriptor> getAccessors();

    /**
     * Declares no methods, so a visitor passed to visit gets no callbacks from this interface
     * itself.
     */
    interface ValueVisitor<V> {
    }
}
