/*
 * Combines DescriptorWithSource and ClassDescriptor with a wide set of queries. These cover
 * constructors, scopes, accessors, the kind and flags such as external, inline, operator and
 * suspend, and the overridden members. Several methods restate inherited ones with narrower return
 * types.
 */
package app.events.support;

import lw.LazyScope;

import sw.SimpleType;

import sw.TypeSubstitutor;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptor extends DescriptorWithSource, ClassDescriptor {
    ConstructorDescriptor getPrimaryConstructor();

    boolean isExternal();

    PropertyAccessorDescriptor getGetter();

    LazyScope getUnsubstitutedMemberScope();

    TypeRepresentation<SimpleType> getTypes();

    LazyScope getStaticScope();

    List<PropertyAccessorDescriptor> getAccessors();

    boolean isOperator();

    /**
     * Narrows the ClassifierDescriptor return type so that the original is again a
     * FunctionDescriptor.
     */
    FunctionDescriptor getOriginal();

    boolean isActual();

    ClassKind getKind();

    @Override
    Envelope getVisibility();

    boolean isInline();

    LazyScope getInnerScope();

    Collection<ConstructorDescriptor> getConstructors();

    FunctionDescriptor getSubclassSignature();

    /**
     * Unlike getUnsubstitutedMemberScope, this takes a TypeSubstitutor, so the scope it returns
     * depends on the substitution passed in.
     */
    LazyScope getMemberScope(TypeSubstitutor typeSubstitutor);

    @Override
    SimpleType getDefaultType();

    @Override
    List<TypeParameterDescriptor> getTypeParameters();

    @Override
    Modality getModality();

    boolean isSuspend();

    /**
     * Returns FunctionDescriptor elements, not the broader CallableMemberDescriptor elements of
     * getOverriddenDescriptors.
     */
    Collection<FunctionDescriptor> getOverriddenDescriptors();
}
