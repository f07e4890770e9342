/*
 * Bu.d_2 consumer that forwards each accepted object to a wrapped Function1, cast according to
 * kind.
 */
package app.di2;

import com.dallaza.android.feature.sell.flow.event.SelectEventFragment;
import editlisting.CallbackAdapter;
import editlisting.SelectEventCallback;
import kotlin.jvm.functions.Function1;

public final class SwitchConsumer implements Bu.d_2 {
    public final int kind;
    public final Function1 function;

    public SwitchConsumer(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        // Kind 0 casts the function to CallbackAdapter, and every other value casts it to
        // SelectEventCallback. A function of the wrong type for its kind throws ClassCastException
        // on accept.
        switch (i) {
            case 0:
                ((CallbackAdapter) this.function).invoke(obj);
                return;
            default:
                SelectEventCallback callback = (SelectEventCallback) this.function;
                tv.l<Object>[] properties = SelectEventFragment.propertyDelegates;
                callback.invoke(obj);
                return;
        }
    }
}
