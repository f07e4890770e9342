/*
 * Passes each Boolean it receives to onToggle together with items.get(index). The element is
 * fetched at call time, so an out-of-range index throws IndexOutOfBoundsException only when
 * invoked.
 */
package app.jalvavel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import functions.Function2;

import core.Unit;

public final class ItemToggleHandler implements Function1 {
    public final Function2 onToggle;
    public final List items;
    public final int index;

    /**
     * Note that index comes first among the parameters.
     */
    public ItemToggleHandler(int index, List items, Function2 onToggle) {
        this.onToggle = onToggle;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean it = ((Boolean) obj).booleanValue();
        onToggle.invoke(items.get(index), Boolean.valueOf(it));
        return Unit.a;
    }
}
