/*
 * Each call returns a new ExpandableState built from four zero longs and 31.
 */
package app.ui.compose;

import tasks.Function0;

public final class DefaultStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ExpandableState(0L, 0L, 0L, 0L, 31);
    }
}
