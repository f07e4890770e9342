/*
 * No-argument callback that calls the stored submit function with Xu.A_2.b first and the list
 * second, and then clears the held MutableState to null.
 */
package app.cart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class ListSubmitAction2 implements Function0 {
    private final List items;
    private final Function2 submit;
    private final MutableState loading;

    public ListSubmitAction2(Function2 submit, List items, MutableState loading) {
        this.submit = submit;
        this.items = items;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        // The list goes second here, the reverse of ListSubmitAction's order, so the submit
        // function must expect Xu.A_2.b as its first argument.
        this.submit.invoke(Xu.A_2.b, this.items);
        this.loading.setValue(null);
        return Unit.INSTANCE;
    }
}
