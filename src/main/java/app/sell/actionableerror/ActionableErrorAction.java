/*
 * Two click actions share one class, chosen by variant: 0 emits a draft error action's link to a
 * DorsaVelViewModel's events, and any other value passes a Selection.Option's value to a
 * Function1.
 */
package app.sell.actionableerror;

import com.dallaza.android.core.model.sell.Draft;

import common.Unit;

import kotlin.jvm.functions.Function1;

import selection.Selection;
import tasks.Function0;

public final class ActionableErrorAction implements Function0 {

    public final int variant;

    public final Object target;

    /**
     * Holds the DraftErrorAction for variant 0 or the Selection.Option otherwise; its type must
     * match the target's.
     */
    public final Object argument;

    public ActionableErrorAction(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                DorsaVelViewModel viewModel = (DorsaVelViewModel) this.target;
                Draft.DraftState.DraftError.DraftErrorAction action = (Draft.DraftState.DraftError.DraftErrorAction) this.argument;
                viewModel.events.emit(action.getLink());
                return Unit.INSTANCE;
            }
            default: {
                ((Function1) this.target).invoke(((Selection.Option) this.argument).value);
                return Unit.INSTANCE;
            }
        }
    }
}
