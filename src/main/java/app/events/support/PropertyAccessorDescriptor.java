/*
 * An accessor that can be substituted into a ClassRef and exposes its value through a ValueHolder.
 */
package app.events.support;

import Fv.ClassRef;

import sw.TypeSubstitution;

import mw.ValueHolder;

public interface PropertyAccessorDescriptor extends TicketAttribute {
    ClassRef substitute(TypeSubstitution typeSubstitution);

    ValueHolder getValue();
}
