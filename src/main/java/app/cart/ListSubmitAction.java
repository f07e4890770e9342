/*
 * No-argument callback that hands the stored list to a two-argument submit function, list first
 * and Xu.A_2.b second, and then resets the held state to null.
 */
package app.cart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class ListSubmitAction implements Function0 {
    private final List items;
    private final Function2 submit;
    private final MutableState loading;

    public ListSubmitAction(Function2 submit, List items, MutableState loading) {
        this.submit = submit;
        this.items = items;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        this.submit.invoke(this.items, Xu.A_2.b);
        // Runs only after submit returns; if submit throws, the state keeps its old value.
        this.loading.setValue(null);
        return Unit.INSTANCE;
    }
}
