/*
 * Composable-lambda adapter that re-invokes TicketProblemScreen with the eight captured values
 * when Compose calls it with a Composer and an Integer. The changed flags it passes on are
 * computed from the constant 1 through updateChangedFlags.
 */
package app.ui.actions2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CombinedActionDispatch implements Function2 {
    public final Function1 onError;
    public final Function1 onFinish;
    public final Function0 loadAction;
    public final Function1 onRetry;
    public final Function1 onCancel;
    public final Function1 onLoaded;
    public final Function0 retryAction;
    public final SellDraftViewModel viewModel;

    /**
     * The constructor takes the callbacks in the order TicketProblemScreen expects, and invoke
     * forwards them in that same order even though the fields are declared differently.
     */
    public CombinedActionDispatch(Function0 loadAction, Function1 onLoaded, Function0 retryAction, Function1 onError, Function1 onRetry, Function1 onCancel, SellDraftViewModel sellDraftViewModel, Function1 onFinish, int changed) {
        this.loadAction = loadAction;
        this.onLoaded = onLoaded;
        this.retryAction = retryAction;
        this.onError = onError;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.viewModel = sellDraftViewModel;
        this.onFinish = onFinish;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        TicketProblemScreenKt.TicketProblemScreen(this.loadAction, this.onLoaded, this.retryAction, this.onError, this.onRetry, this.onCancel, this.viewModel, this.onFinish, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
