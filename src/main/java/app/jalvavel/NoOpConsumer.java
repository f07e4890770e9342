/*
 * Accepts a LayoutCoordinates and ignores it; any other argument type throws ClassCastException at
 * the cast.
 */
package app.jalvavel;

import layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

import core.Unit;

public final class NoOpConsumer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates it = (LayoutCoordinates) obj;
        return Unit.a;
    }
}
