/*
 * A module-owned declaration that exposes its type constructor, default SimpleType and its
 * original as a classifier.
 */
package app.events.support;

import sw.SimpleType;

import sw.TypeConstructor;

public interface ClassifierDescriptor extends ModuleOwnedDescriptor {
    ClassifierDescriptor getOriginal();

    TypeConstructor getTypeConstructor();

    SimpleType getDefaultType();
}
