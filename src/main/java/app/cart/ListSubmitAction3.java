/*
 * No-argument callback that calls submit with Xu.A_2.b and then the stored list, and afterwards
 * clears the held MutableState to null.
 */
package app.cart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class ListSubmitAction3 implements Function0 {
    private final List items;
    private final Function2 submit;
    private final MutableState loading;

    public ListSubmitAction3(Function2 submit, List items, MutableState loading) {
        this.submit = submit;
        this.items = items;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        this.submit.invoke(Xu.A_2.b, this.items);
        // Clearing happens only after submit returns, so a throwing submit leaves the state as it
        // was.
        this.loading.setValue(null);
        return Unit.INSTANCE;
    }
}
