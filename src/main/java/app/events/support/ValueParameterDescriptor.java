/*
 * Adds a KotlinType to a callable member, for a parameter's value.
 */
package app.events.support;

import sw.KotlinType;

public interface ValueParameterDescriptor extends CallableMemberDescriptor {
    KotlinType getType();
}
