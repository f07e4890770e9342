/*
 * Same behaviour as SequentialAction and as OptionsPickerAction with kind 0: run first, then pass
 * onResult to second.
 */
package app.ui.content;

import Wu.D_2;
import kotlin.jvm.functions.Function1;
import lv.a_2;
import style.model.TextStyle2;

public final class SequentialActionAlt implements a_2 {
    public final a_2 first;
    public final Function1 second;
    public final TextStyle2 onResult;

    public SequentialActionAlt(a_2 first, Function1 second, TextStyle2 onResult) {
        this.first = first;
        this.second = second;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        // The order is fixed; an exception from first skips the call to second.
        this.first.invoke();
        this.second.invoke(this.onResult);
        return D_2.a;
    }
}
