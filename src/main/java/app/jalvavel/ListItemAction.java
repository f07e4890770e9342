/*
 * Calls onItem with items.get(index) on every invoke. The lookup happens at call time, so later
 * changes to the list are seen, and an out-of-range index fails with IndexOutOfBoundsException
 * only then.
 */
package app.jalvavel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import functions.Function0;

import core.Unit;

public final class ListItemAction implements Function0 {
    public final Function1 onItem;
    public final List items;
    public final int index;

    public ListItemAction(List items, int index, Function1 onItem) {
        this.onItem = onItem;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = onItem;
        List list = items;
        function1.invoke(list.get(index));
        return Unit.a;
    }
}
