/*
 * A classifier for a type parameter: it reports variance, reified and captured-from-outer flags,
 * its index, and its upper bounds with a check on them. It narrows getOriginal and
 * getTypeConstructor to its own types.
 */
package app.events.support;

import rw.VarianceKind;

import sw.BaseCheck;

import sw.KotlinType;

import sw.TypeConstructor;

import vw.AnnotationHolder;

import java.util.List;

public interface TypeParameterDescriptor extends ClassifierDescriptor, AnnotationHolder {
    VarianceKind getVariance();

    boolean isReified();

    TypeParameterDescriptor getOriginal();

    int getIndex();

    List<KotlinType> getUpperBounds();

    @Override
    TypeConstructor getTypeConstructor();

    boolean isCapturedFromOuter();

    BaseCheck getUpperBoundCheck();
}
