/*
 * Calls onSelect with the result of Xu.y_2.N applied to the stored list. The list is read only
 * when the action is invoked.
 */
package newevent.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FirstItemAction implements lv.a_2 {
    public final Function1 onSelect;
    public final List items;

    public FirstItemAction(Function1 onSelect, List list) {
        this.onSelect = onSelect;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(Xu.y_2.N(this.items));
        return Wu.D_2.a;
    }
}
