/*
 * A no-argument callback that does nothing and returns Unit, for use where an action is required
 * but nothing should happen.
 */
package app.venue.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EmptyVenueAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
