/*
 * A ClassDescriptorBase that is also a PropertyDescriptor. It exposes type and receiver
 * references, its owning profile and its supertypes, and it can copy itself or apply a type
 * substitution.
 */
package app.events.support;

import Fv.TypeRef;

import Fv.ReceiverRef;

import sw.TypeSubstitution;

import java.util.ArrayList;

public interface MutableClassDescriptor extends ClassDescriptorBase, PropertyDescriptor {
    TypeRef getTypeRef();

    MutableClassDescriptor getCopy();

    /**
     * Returns a MutableClassDescriptor, so substituted results can be chained with further calls.
     */
    MutableClassDescriptor substitute(TypeSubstitution substitution);

    ReceiverRef getReceiverRef();

    ProfileViewModel getOwnerProfile();

    ArrayList getSupertypeList();

    TypeRef getTypeConstructorRef();

    boolean isFinal();
}
