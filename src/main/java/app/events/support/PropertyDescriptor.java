/*
 * Adds a compile-time constant value and the const, lateinit and var flags to a value parameter.
 */
package app.events.support;

import gw.ConstantValue;

public interface PropertyDescriptor extends ValueParameterDescriptor {
    ConstantValue<?> getCompileTimeValue();

    boolean isConst();

    boolean isLateInit();

    boolean isVar();
}
