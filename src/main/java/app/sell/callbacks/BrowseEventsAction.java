/*
 * Wraps one of two no-argument callbacks chosen by variant. Variant 0 tells a
 * DorsaVelOverviewFragment's view model that back was pressed, and any other value starts a reload
 * on a BrowseEventsViewModel. Both return Unit.INSTANCE.
 */
package app.sell.callbacks;

import com.dallaza.android.feature.browseevents.BrowseEventsViewModel;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment;
import app.browseevents.ReloadContinuation;
import coroutines.BuildersKt;
import core.Unit;
import reflect.KProperty;

import tasks.Function0;

public final class BrowseEventsAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Cast to the type the variant expects, so a mismatched target throws ClassCastException when
     * invoked.
     */
    public final Object target;

    public BrowseEventsAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                DorsaVelOverviewFragment fragment = (DorsaVelOverviewFragment) this.target;
                KProperty<Object>[] kPropertyArr = DorsaVelOverviewFragment.$$delegatedProperties;
                fragment.getViewModel().onBackPressed();
                return Unit.INSTANCE;
            }
            default: {
                BrowseEventsViewModel viewModel = (BrowseEventsViewModel) this.target;
                // launch$default starts ReloadContinuation on analytics.dispatcher, and invoke
                // returns without waiting for the reload to finish.
                BuildersKt.launch$default(androidx.lifecycle.n0_2.a(viewModel), viewModel.analytics.dispatcher, null, new ReloadContinuation(viewModel, null), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
