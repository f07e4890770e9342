/*
 * Checkbox-style callback that adds the captured item to the selected collection when passed true
 * and removes it when passed false.
 */
package app.sell.eventtype;

import W0.t_2;

import kotlin.jvm.functions.Function1;

import Wu.Unit;

public final class SetAddAction implements Function1 {
    public final t_2 selected;
    public final int item;

    public SetAddAction(t_2 selected, int item) {
        this.selected = selected;
        this.item = item;
    }

    @Override
    public final Object invoke(Object checked) {
        // Unboxing throws a NullPointerException if null is passed instead of a Boolean.
        boolean booleanValue = (Boolean) checked;
        // Boxed so that removal goes by value, not by index.
        Integer integer = item;
        t_2 selected = this.selected;
        if (booleanValue) {
            selected.add(integer);
        } else {
            selected.remove(integer);
        }
        return Unit.INSTANCE;
    }
}
