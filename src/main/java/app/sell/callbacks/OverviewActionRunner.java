/*
 * Variant-selected callback. Variant 0 runs the onConfirm handler of a view model Confirm action,
 * and variant 1 sends Close to a Screen. Any other value starts a follow-state toggle on a
 * FollowVenueViewModel's io dispatcher. Every branch returns Unit.INSTANCE.
 */
package app.sell.callbacks;

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;

import app.followtag.FollowVenueViewModel;
import app.followtag.ToggleFollowStateRunner;
import coroutines.BuildersKt;
import core.Unit;
import reflect.KProperty;
import screen.Screen;
import tasks.Function0;

public final class OverviewActionRunner implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;

    public OverviewActionRunner(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Declared as Action but cast to Action.Confirm below, so variant 0 needs a
                // Confirm instance or throws ClassCastException.
                DorsaVelOverviewViewModel.Action action = (DorsaVelOverviewViewModel.Action) this.target;
                KProperty<Object>[] kPropertyArr = DorsaVelOverviewFragment.$$delegatedProperties;
                ((DorsaVelOverviewViewModel.Action.Confirm) action).onConfirm.invoke();
                return Unit.INSTANCE;
            }
            case 1:
                ((Screen) this.target).dispatch(Screen.Event.Close.INSTANCE);
                return Unit.INSTANCE;
            default: {
                FollowVenueViewModel this$0 = (FollowVenueViewModel) this.target;
                // launch$default starts ToggleFollowStateRunner on dispatchers.io, and invoke
                // returns without waiting for the toggle.
                BuildersKt.launch$default(androidx.lifecycle.n0_2.a(this$0), this$0.dispatchers.io, null, new ToggleFollowStateRunner(this$0, null), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
