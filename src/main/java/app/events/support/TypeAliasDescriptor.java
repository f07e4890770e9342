/*
 * Links an alias to an underlying FunctionDescriptor and a ClassDescriptor, and supports type
 * substitution and the isActual flag.
 */
package app.events.support;

import sw.TypeSubstitution;

public interface TypeAliasDescriptor extends FollowRequestsViewModel {
    boolean isActual();

    TypeAliasDescriptor substitute(TypeSubstitution typeSubstitution);

    FunctionDescriptor getUnderlyingFunction();

    ClassDescriptor getClassDescriptor();
}
