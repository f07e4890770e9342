/*
 * Function passed a zu.b_2 that returns Wu.D_2.a; the argument is cast, so any other type throws
 * ClassCastException.
 */
package app.sell.flow4;

import com.dallaza.android.feature.sell.flow.event.SelectEventViewModel;

import kotlin.jvm.functions.Function1;

public final class SelectEventResultHandler implements Function1 {
    public final SelectEventViewModel viewModel;

    public SelectEventResultHandler(SelectEventViewModel selectEventViewModel) {
        this.viewModel = selectEventViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        zu.b_2 disposable = (zu.b_2) obj;
        return Wu.D_2.a;
    }
}
