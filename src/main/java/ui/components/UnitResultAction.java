/*
 * A no-argument callback that does nothing and returns Unit.INSTANCE.
 */
package ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class UnitResultAction implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
