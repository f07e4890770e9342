/*
 * Variant-selected callback. Variant 0 runs the onDismiss handler of a Dismiss action, and variant
 * 1 sets a Boolean state to false. Any other value calls SellDraftViewModel.showAlerts$default.
 * All branches return Unit.INSTANCE.
 */
package app.sell.callbacks;

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;

import app.ui.actions2.SellDraftViewModel;
import core.Unit;
import reflect.KProperty;
import runtime.MutableState;
import tasks.Function0;

public final class OverviewDismissAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;

    public OverviewDismissAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Variant 0 requires an Action.Dismiss; any other Action subtype fails the cast
                // with ClassCastException.
                DorsaVelOverviewViewModel.Action action = (DorsaVelOverviewViewModel.Action) this.target;
                KProperty<Object>[] kPropertyArr = DorsaVelOverviewFragment.$$delegatedProperties;
                ((DorsaVelOverviewViewModel.Action.Dismiss) action).onDismiss.invoke();
                return Unit.INSTANCE;
            }
            // Target must be a Boolean MutableState. DorsaVelLoadingAction's non-zero variant sets
            // such a flag back to true.
            case 1:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Both optional parameters are passed as null here.
                SellDraftViewModel.showAlerts$default((SellDraftViewModel) this.target, null, null, 3);
                return Unit.INSTANCE;
        }
    }
}
