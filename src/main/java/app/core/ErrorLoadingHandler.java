/*
 * A one-argument function that, whatever Throwable it is given, sets the loading flag of its
 * ResultViewModel to false and returns the Kotlin Unit value.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ErrorLoadingHandler implements Function1 {
    public final ResultViewModel resultViewModel;

    public ErrorLoadingHandler(ResultViewModel resultViewModel) {
        this.resultViewModel = resultViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        this.resultViewModel.loading().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
